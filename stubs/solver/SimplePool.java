/* Stand-in for the object pool of constraintlayout's solver and coordinatorlayout (kind + capacity). */
package solver;

public final class SimplePool {

    public final int capacity;

    public SimplePool(int capacity, int kind) {
        this.capacity = capacity;
    }
}
