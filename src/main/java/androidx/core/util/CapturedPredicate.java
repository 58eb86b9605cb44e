/*
 * Wraps one captured object in a Predicate whose test is picked by classId. Id 0 passes the
 * captured object and the tested value to Predicate._lambda$isEqual$4. Any other id casts the
 * captured object to a Predicate and passes it, with the value, to Predicate._lambda$negate$1. On
 * both branches, and, negate and or use the interface's default methods.
 */
package androidx.core.util;

public final class CapturedPredicate implements Predicate {
    public final int classId;
    public final Object captured;

    public CapturedPredicate(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (this.classId) {
            case 0:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.classId) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (this.classId) {
            case 0:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final boolean test(Object t) {
        switch (this.classId) {
            case 0:
                return Predicate._lambda$isEqual$4(this.captured, t);
            default:
                // A captured object that is not a Predicate throws ClassCastException here.
                return Predicate._lambda$negate$1((Predicate) this.captured, t);
        }
    }
}
