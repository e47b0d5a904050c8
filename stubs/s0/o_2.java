package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Compose layer: androidx.compose.runtime.ComposerImpl under its shrunk name, as a wrapper around
 * the real Composer (field real). The alias names extend it (s0.o_2 <- runtime.UiComposer <-
 * composition.UiComposer) and of() makes the most derived one, so a composer handed to project
 * code casts to every name and passes wherever s0.o_2 is declared.
 *
 * A fresh wrapper is made for every call from real Compose into project code (of(composer)). The
 * project reads the public fields O (inserting) and P (compound key hash) directly; they are
 * re-read after every call that moves between groups. b is the parent context (b.h() = the effect
 * coroutine context).
 */
public class o_2 {
    /** Times check() found O/P out of step with the real composer after balanced real calls. */
    public static int DRIFT;

    public final Composer real;
    /** Composer.inserting */
    public boolean O;
    /** Composer.compoundKeyHash */
    public int P;
    /** ComposerImpl.parentContext; h() gives its effect coroutine context. */
    public final ParentContext b;

    /** Use of(real): a plain s0.o_2 does not cast to the alias composer names. */
    public o_2(Composer real) {
        this.real = real;
        this.b = new ParentContext(real);
        sync();
    }

    /** A fresh wrapper for the real composer, castable to every composer name. */
    public static o_2 of(Composer real) {
        return new composition.UiComposer(real);
    }

    /** Re-reads O and P from the real composer. */
    protected final void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    /**
     * For layer functions after running real composables (groups balanced): O and P must be as
     * before; a difference counts in DRIFT. Re-syncs either way.
     */
    public final void check() {
        if (O != real.getInserting() || P != real.getCompoundKeyHash()) {
            DRIFT++;
        }
        sync();
    }

    /** startReplaceGroup */
    public final void V(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** startReplaceableGroup */
    public final void W(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** startRestartGroup */
    public final o_2 X(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** The private end(isNode) of ComposerImpl: q(true) = endNode, q(false) = end of a group. */
    public final void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /**
     * endRestartGroup. The project writes its restart lambda into the returned scope's field d after
     * this call, so the real scope gets an adapter that reads d when it recomposes.
     */
    public final j0_2 u() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new j0_2(scope);
    }

    /** getSkipping */
    public final boolean D() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public final void Q() {
        real.skipToGroupEnd();
        sync();
    }

    /** rememberedValue, with the real Composer.Empty reported as the project's marker l_2.a. */
    public final Object M() {
        Object v = real.rememberedValue();
        return v == Composer.Companion.getEmpty() ? l_2.a : v;
    }

    /** updateRememberedValue */
    public final void f0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changedInstance (layer wrappers compare by their real object) */
    public final boolean h(Object value) {
        return real.changedInstance(layer.Wrapper.real(value));
    }

    /** changed(Object) (layer wrappers compare by their real object) */
    public final boolean f(Object value) {
        return real.changed(layer.Wrapper.real(value));
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return real.changed(value);
    }

    /** changed(int) */
    public final boolean d(int value) {
        return real.changed(value);
    }

    /** changed(long) */
    public final boolean e(long value) {
        return real.changed(value);
    }

    /** changed(float) */
    public final boolean c(float value) {
        return real.changed(value);
    }

    /** getCurrentCompositionLocalMap */
    public final f0_2 m() {
        return new f0_2(real.getCurrentCompositionLocalMap());
    }

    /** startReusableNode (the inlined Layout node code) */
    public final void Z() {
        real.startReusableNode();
        sync();
    }

    /** createNode(factory): a Function0 giving the real node, or a layer wrapper of one. */
    @SuppressWarnings("unchecked")
    public final void l(Object factory) {
        real.createNode((kotlin.jvm.functions.Function0<Object>) layer.Wrapper.real(factory));
        sync();
    }

    /** useNode */
    public final void i0() {
        real.useNode();
        sync();
    }

    /** consume(CompositionLocal): the local may hand the value out under a layer type. */
    public final Object k(M0_2 local) {
        return local.out(real.consume(local.real));
    }

    /** ComposerImpl.parentContext as the project reads it: h() = effectCoroutineContext. */
    public static final class ParentContext {
        private final Composer real;

        ParentContext(Composer real) {
            this.real = real;
        }

        public O4.i h() {
            return new EffectContext(real.getApplyCoroutineContext());
        }
    }

    /** The real effect coroutine context under the project's CoroutineContext name O4.i. */
    static final class EffectContext implements O4.i, layer.Wrapper {
        final kotlin.coroutines.CoroutineContext real;

        EffectContext(kotlin.coroutines.CoroutineContext real) {
            this.real = real;
        }

        @Override
        public Object unwrap() {
            return real;
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return real.plus(context);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return real.minusKey(key);
        }
    }
}
