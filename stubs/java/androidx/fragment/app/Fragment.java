// Stand-in for AndroidX Fragment: the framework android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
