/*
 * Builds the exponent and log tables of a binary Galois field from powers of 2, reduced by the
 * primitive polynomial, and multiplies elements through those tables. The static block keeps the
 * 0x011d, size 256 field as field256. The size must be a power of two for the mask size - 1 to
 * work.
 */
package galois;

/**
 * A Galois field GF(size) built from a primitive polynomial.
 */
public final class GaloisField {

    public static final GaloisField field256;


    public final int size;

    public final int generatorBase;

    public final int primitive;

    public final int[] expTable;

    public final int[] logTable;

    public final GaloisPolynomial zeroPolynomial;

    static {
        new GaloisField(0x1069, 4096, 1);
        new GaloisField(0x0409, 1024, 1);
        new GaloisField(0x0043, 64, 1);
        new GaloisField(0x0013, 16, 1);
        field256 = new GaloisField(0x011d, 256, 0);
        new GaloisField(0x012d, 256, 1);
    }

    public GaloisField(final int primitive, final int size, final int generatorBase) {
        this.primitive     = primitive;
        this.size          = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // Example for 0x011d with size 256: expTable[7] is 128. Doubling gives 256, and 256 XOR
        // 0x11d is 0x1d, so expTable[8] is 29.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                x = x & (size - 1);
            }
        }
        // The loop stops at size - 2. For a primitive polynomial, expTable[size - 1] is 1 again
        // and would overwrite logTable[1] = 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPolynomial = new GaloisPolynomial(this, new int[]{0});
    }

    /**
     * @return product of a and b in GF(size)
     */
    public final int multiply(final int a, final int b) {
        // Zero has no logarithm, so it is handled before the tables are used.
        if (a == 0 || b == 0) {
            return 0;
        }
        // In GF(256), multiply(2, 128) gives expTable[(1 + 7) % 255], which is expTable[8] = 29.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

}
