package Q2;

/**
 * An R8 horizontally merged two-value holder (WorkManager's two-column model rows and the like share
 * it): h and i_2 are the two values.
 */
public class m_2 {
    public Object h;
    public Object i_2;

    public m_2(Object h, Object i_2) {
        this.h = h;
        this.i_2 = i_2;
    }
}
