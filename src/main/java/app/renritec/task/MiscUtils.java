/*
 * Gathers small static helpers that many callers reach under many names: hash steps, string
 * concatenation, opening SharedPreferences with Kotlin null checks, composer slot steps, and
 * building field descriptions and failure exceptions. Many methods are aliases that forward to one
 * body in their group, such as getPrefs, rememberKeyed, fieldOf, withTag or unsupported, so
 * changing that body changes every alias at once. No state is kept between calls, and any call may
 * come in any order.
 */
package app.renritec.task;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code the shrinker outlined from many classes into one: the steps of generated hashCode and
 * toString methods, string concatenations, the checked getSharedPreferences of a context, the
 * composer steps between remembered slots, and the field descriptions and failures of the encoder
 * registrars. Several names do the same work because each caller's copy got its own name.
 */
public final class MiscUtils {
    /**
     * Private and empty, so the class is only used through its static methods.
     */
    private MiscUtils() {
    }

    // --- hashCode steps: (hash + the field's hash) * multiplier ---

    public static int hashWithInt(int value, int hash, int multiplier) {
        // The arguments pass through unchanged with value first, and hashWithInt, d, hashInt and
        // mixInt are the same call, so they are interchangeable.
        return A.u_2.d(value, hash, multiplier);
    }

    public static int hashWithFlag(int hash, int multiplier, boolean value) {
        // The flag comes last and the arguments pass through unchanged; hashWithFlag, f,
        // hashBoolean, mixBoolean and mixHash are the same call.
        return A.u_2.f(hash, multiplier, value);
    }

    public static int d(int value, int hash, int multiplier) {
        return A.u_2.d(value, hash, multiplier);
    }

    public static int f(int hash, int multiplier, boolean value) {
        return A.u_2.f(hash, multiplier, value);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return A.u_2.d(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return A.u_2.d(value, hash, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return A.u_2.f(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return A.u_2.f(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return A.u_2.f(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        // Long.hashCode XORs the high and low 32 bits, so any long fits. Example: hash 1,
        // multiplier 31, value 5 gives (1 + 5) * 31 = 186; a large product wraps as int arithmetic
        // does.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        // Alias of hashLong with the same argument order.
        return hashLong(hash, multiplier, value);
    }

    // --- string building ---

    public static String append(String first, String second) {
        // A null operand becomes the text "null" rather than throwing, so append(null, "x") gives
        // "nullx"; concat does the same.
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        // Joins the three parts in order with no separator, exactly as join does.
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** the end of a built string: appends the number and the closing text */
    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        // The builder, number and end text pass through unchanged in that order.
        return Z.a_2.k(sb, value, end);
    }

    // --- context.getSharedPreferences(name, mode), with the parameter and result checks ---

    public static SharedPreferences getPrefs(Context context, String parameterName, String name, int mode, String expression) {
        // Throws, naming parameterName, when context is null, before any preferences are opened.
        Intrinsics.checkNotNullParameter(context, parameterName);
        SharedPreferences prefs = context.getSharedPreferences(name, mode);
        // expression is only the text reported if getSharedPreferences returns null; nothing in it
        // is evaluated.
        Intrinsics.checkNotNullExpressionValue(prefs, expression);
        return prefs;
    }

    public static SharedPreferences getSharedPrefs(Context context, String parameterName, String name, int mode, String expression) {
        // Like the other SharedPreferences aliases, this forwards to getPrefs, so its null checks
        // apply here too.
        return getPrefs(context, parameterName, name, mode, expression);
    }

    public static SharedPreferences prefs(Context context, String parameterName, String name, int mode, String expression) {
        return getPrefs(context, parameterName, name, mode, expression);
    }

    public static SharedPreferences prefsOf(Context context, String parameterName, String name, int mode, String expression) {
        return getPrefs(context, parameterName, name, mode, expression);
    }

    public static SharedPreferences openPreferences(Context context, String parameterName, String name, int mode, String expression) {
        return getPrefs(context, parameterName, name, mode, expression);
    }

    public static SharedPreferences sharedPreferences(Context context, String parameterName, String name, int mode, String expression) {
        return getPrefs(context, parameterName, name, mode, expression);
    }

    /** the same preferences, opened for editing */
    public static SharedPreferences.Editor editPrefs(Context context, String parameterName, String name, int mode, String expression) {
        // Returns an editor for the opened preferences; its changes are stored only once the
        // caller commits or applies it.
        return getPrefs(context, parameterName, name, mode, expression).edit();
    }

    // --- composer: end the open group, start the next keyed one, read its remembered value ---

    public static Object rememberKeyed(s0.o_2 composer, boolean isNode, int key) {
        // The three composer calls run in this order, q with the flag, then V with the key, then
        // M, whose result is returned as is.
        composer.q(isNode);
        composer.V(key);
        return composer.M();
    }

    public static Object nextGroup(s0.o_2 composer, boolean isNode, int key) {
        // nextGroup, nextGroupValue, nextRememberedValue, rememberWithKey and k all forward here
        // unchanged.
        return rememberKeyed(composer, isNode, key);
    }

    public static Object nextGroupValue(s0.o_2 composer, boolean isNode, int key) {
        return rememberKeyed(composer, isNode, key);
    }

    public static Object nextRememberedValue(s0.o_2 composer, boolean isNode, int key) {
        return rememberKeyed(composer, isNode, key);
    }

    public static Object rememberWithKey(s0.o_2 composer, boolean isNode, int key) {
        return rememberKeyed(composer, isNode, key);
    }

    public static Object k(s0.o_2 composer, boolean isNode, int key) {
        return rememberKeyed(composer, isNode, key);
    }

    /** mutableStateOf(prefs.getBoolean(key, defaultValue), policy), remembered in the current slot */
    public static s0.V_2 rememberPrefFlag(SharedPreferences prefs, String key, boolean defaultValue, s0.P_2 policy, s0.o_2 composer) {
        // The preference is read once, when the state is created, so later writes to prefs do not
        // change this state's value.
        s0.V_2 state = s0.d_2.H(Boolean.valueOf(prefs.getBoolean(key, defaultValue)), policy);
        // The instance passed to f0 is the same one returned to the caller.
        composer.f0(state);
        return state;
    }

    public static s0.V_2 booleanState(SharedPreferences prefs, String key, boolean defaultValue, s0.P_2 policy, s0.o_2 composer) {
        return rememberPrefFlag(prefs, key, defaultValue, policy, composer);
    }

    // --- encoder registrars: a field description is the annotation type with what it wraps, and
    // a property step is that description with its number ---

    public static Object fieldOf(Class type, Object property) {
        // A two-element array, type at index 0 and property at index 1; for example
        // fieldOf(String.class, p) gives {String.class, p}.
        return new Object[]{type, property};
    }

    public static Object describe(Class type, Object property) {
        return fieldOf(type, property);
    }

    public static Object makeSpec(Class type, Object property) {
        return fieldOf(type, property);
    }

    public static Object bindType(Class type, Object property) {
        return fieldOf(type, property);
    }

    public static Object binding(Class type, Object property) {
        return fieldOf(type, property);
    }

    public static Object q(Class type, Object property) {
        return fieldOf(type, property);
    }

    public static Object withTag(Object description, int number) {
        // The number is boxed as an Integer, so tagging a field description nests arrays: {{type,
        // property}, number}.
        return new Object[]{description, Integer.valueOf(number)};
    }

    public static Object tag(Object description, int number) {
        return withTag(description, number);
    }

    public static Object withOrder(Object description, int number) {
        return withTag(description, number);
    }

    public static Object withSlot(Object description, int number) {
        return withTag(description, number);
    }

    public static Object nested(Object description, int number) {
        return withTag(description, number);
    }

    public static Object chain(Object description, int number) {
        return withTag(description, number);
    }

    public static Object g(Object description, int number) {
        return withTag(description, number);
    }

    /** the failure an encoder that cannot encode the value throws */
    public static RuntimeException unsupported(Object value) {
        // A null value gives the message "null"; otherwise the message is the runtime class name,
        // such as "java.lang.Integer". The exception is returned, not thrown, so the caller must
        // throw it.
        return new UnsupportedOperationException(value == null ? "null" : value.getClass().getName());
    }

    public static RuntimeException fail(Object value) {
        // fail, j and encodeFailure are aliases with the same message rule.
        return unsupported(value);
    }

    public static RuntimeException j(Object value) {
        return unsupported(value);
    }

    public static RuntimeException encodeFailure(Object value) {
        return unsupported(value);
    }

    public static RuntimeException castFailure(Object value) {
        // Same message rule as unsupported, but the result is a ClassCastException.
        return new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
