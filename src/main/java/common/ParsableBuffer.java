/*
 * Byte data with a read position and a limit.
 */
package common;

public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int limit;
    public int position;

    /**
     * The position goes back to 0; callers must keep limit within data.length.
     */
    public void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }
}
