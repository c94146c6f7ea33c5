// Stand-in for AndroidX NavigationEvent (androidx.navigationevent): only the members this project calls.
package androidx.navigationevent.compose;

public class NavigationEventState {}
