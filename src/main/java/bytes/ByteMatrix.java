/*
 * A width × height grid of bytes stored row by row, so cells[y][x] holds the cell at column x of
 * row y, while every accessor takes x before y.
 */
package bytes;

public final class ByteMatrix {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // Each cell prints as a space and one symbol: 0 becomes '0', 1 becomes '1' and any other
        // value becomes a blank.
        StringBuilder builder = new StringBuilder(2 * this.width * this.height + 2);

        for(int y = 0; y < this.height; ++y) {
            byte[] row = this.cells[y];

            for(int x = 0; x < this.width; ++x) {
                char symbol;
                switch(row[x]) {
                    case 0:
                        symbol = '0';
                        break;
                    case 1:
                        symbol = '1';
                        break;
                    default:
                        symbol = ' ';
                }

                // For example, a 2×1 grid holding 1 and 5 prints " 1  " followed by a newline.
                builder.append(' ').append(symbol);
            }

            builder.append('\n');
        }

        return builder.toString();
    }

    public final byte get(int x, int y) {
        return this.cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // Only the low 8 bits are kept, so 257 is stored as 1 and 255 is stored as -1.
        this.cells[y][x] = (byte)value;
    }

    public final void setFlag(int x, int y, boolean flag) {
        this.cells[y][x] = (byte)(flag ? 1 : 0);
    }
}
