/*
 * Exposes a UriMatcher as a Predicate over Uris. asPredicate wraps the matcher in a
 * CapturedPredicate with id 0, whose test calls matchUri. That is true whenever match returns
 * anything other than -1, UriMatcher's no-match result.
 */
package androidx.core.content;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.util.Predicate;

public class UriMatcherCompat {
    public static boolean matchUri(UriMatcher uriMatcher, Uri uri) {
        return matchesUri(uriMatcher, uri);
    }

    private UriMatcherCompat() {
    }

    @NonNull
    public static Predicate asPredicate(@NonNull UriMatcher uriMatcher) {
        return new CapturedPredicate(0, uriMatcher);
    }

    private static boolean matchesUri(UriMatcher uriMatcher, Uri uri) {
        return uriMatcher.match(uri) != -1;
    }
}
