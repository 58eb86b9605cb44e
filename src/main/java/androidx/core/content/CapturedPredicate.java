/*
 * Wraps one captured object in a Predicate whose test is chosen by classId. With id 0 the object
 * is used as a UriMatcher, and test passes when it matches the tested Uri. With any other id, test
 * casts the object to a ComponentName and compares it with the tested value by equals. On every
 * branch, and, negate and or use the interface's default methods.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.util.Predicate;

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
        // The casts are unchecked, so a tested value of the wrong type throws ClassCastException.
        // A null tested value is false on the ComponentName branch, since equals(null) is false.
        switch (this.classId) {
            case 0:
                return UriMatcherCompat.matchUri((UriMatcher) this.captured, (Uri) t);
            default:
                return ((ComponentName) this.captured).equals((ComponentName) t);
        }
    }
}
