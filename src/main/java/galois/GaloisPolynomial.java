package galois;

/**
 * A polynomial over a {@link GaloisField}, its coefficients from the highest degree down.
 */
public final class GaloisPolynomial {

    public final GaloisField field;

    public final int[] coefficients;

    public GaloisPolynomial(final GaloisField field, final int[] coefficients) {
        this.field        = field;
        this.coefficients = coefficients;
    }

}
