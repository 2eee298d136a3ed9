// Stand-in for media3-session's LibraryResult: the result code and value of a media library
// request.
package androidx.media3.session;

public final class LibraryResult {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

    public final int resultCode;
    public final Object value;

    private LibraryResult(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }

    public static LibraryResult ofError(int errorCode) {
        return new LibraryResult(errorCode, null);
    }
}
