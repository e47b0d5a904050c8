/*
 * Builds one of three service objects from an options argument, choosing the branch by the kind
 * fixed at construction. Every branch gets its host from s4.f_2.c() and passes that host's Context
 * and its s4.i dependency to the object it builds. Branches 0 and default first wrap a context and
 * the options in a delegate, which the built object receives. Any kind other than 0 or 1 takes the
 * default branch, so each caller must pair its kind with the matching options type.
 */
package app.firewall;

import android.content.Context;

import java.util.ArrayList;

import z3.R7;
import z3.T7;
import z3.W7;

public final class ServiceFactory extends p2.b_2 {
    /**
     * Selects the branch in a(): 0 and 1 are handled explicitly, and every other value builds a
     * W7.
     */
    public final int kind;

    public ServiceFactory(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object a(Object obj) {
        // Each cast assumes obj matches the kind. For example, kind 5 given an O4_2 argument
        // reaches the default branch and fails with ClassCastException at the R7 cast.
        switch (this.kind) {
            case 0:
                {
                    O4_2 options = (O4_2) obj;
                    Object staticRef = U4_2.j;
                    s4.f_2 host = s4.f_2.c();
                    Context context = s4.f_2.c().b();
                    Q4_2 delegate = new Q4_2(context, options);
                    Context appContext = host.b();
                    s4.i dependency = (s4.i) host.a(s4.i.class);
                    return new U4_2(appContext, dependency, delegate);
                }
            case 1:
                {
                    y3.o_2 options = (y3.o_2) obj;
                    Object staticRef = y3.p_2.b;
                    s4.f_2 host = s4.f_2.c();
                    Context context = s4.f_2.c().b();
                    ArrayList list = new ArrayList<>();
                    Z3.e_2 entry = new Z3.e_2();
                    W2.a_2 destination = W2.a_2.e;
                    // Y2.g_2.b receives the context before Y2.g_2.a().c(destination) is called, so
                    // the context is handed over first.
                    Y2.g_2.b(context);
                    Y2.g_2.a().c(destination);
                    W2.a_2.d.contains(new V2.b_2("json"));
                    list.add(entry);
                    Context appContext = host.b();
                    s4.i dependency = (s4.i) host.a(s4.i.class);
                    return new y3.p_2(appContext, dependency);
                }
            default:
                {
                    R7 options = (R7) obj;
                    Object staticRef = W7.k;
                    s4.f_2 host = s4.f_2.c();
                    Context context = s4.f_2.c().b();
                    T7 delegate = new T7(context, options);
                    Context appContext = host.b();
                    s4.i dependency = (s4.i) host.a(s4.i.class);
                    // The W7 name is taken directly from the options field a, so it is whatever
                    // the caller set there.
                    String name = options.a;
                    return new W7(appContext, dependency, delegate, name);
                }
        }
    }
}
