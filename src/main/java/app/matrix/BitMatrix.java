/*
 * Grid of byte cells stored row-major as cells[y][x], so the accessors take x before y, and set
 * narrows an int to a byte. toString prints 0 and 1 as " 0" and " 1" and any other value as two
 * spaces, one line per row; values 1 and 5 in a 2x1 matrix give " 1  " plus a newline.
 */
package app.matrix;

public final class BitMatrix {
    public final byte[][] cells;
    public final int width, height;

    public BitMatrix(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    public void set(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = cells[y][x];
                str.append(value == 0 ? " 0" : (value == 1 ? " 1" : "  "));
            }
            str.append('\n');
        }

        return String.valueOf(str);
    }

}
