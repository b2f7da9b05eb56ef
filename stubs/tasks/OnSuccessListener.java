/* Stand-in for Play Core's task success listener (Play Core inlined). */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
