// Stand-in for AndroidX Activity (androidx.activity): only the members this project calls.
package androidx.activity;

public final class ImmLeaksCleaner {
    public static final class ValidCleaner {}
    public static final Object FailedInitialization = new Object();
}
