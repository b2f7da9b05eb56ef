/* Stand-in for the photo-filter library's control point of a tone curve. */
package geometry;

public class Point {

    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
