/*
 * Gathers unrelated static helpers: type tests and casts for AccessibilityNodeInfo.MathInfo,
 * pass-throughs for a node's Selection, a chained provider lookup, and builders that assemble a
 * message and throw. None keeps state, and the throw helpers never return normally, so a caller
 * can end a branch with them.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.io.EOFException;

public final class AccessibilityUtils
{

    public static boolean isMathInfo(Object obj) {
        return obj instanceof AccessibilityNodeInfo.MathInfo;
    }

    /**
     * Throws ClassCastException for anything that is not a MathInfo, so check with isMathInfo
     * first.
     */
    public static AccessibilityNodeInfo.MathInfo asMathInfo(Object obj) {
        return (AccessibilityNodeInfo.MathInfo) obj;
    }

    public static void setNodeSelection(AccessibilityNodeInfo info, AccessibilityNodeInfo.Selection selection) {
        info.setSelection(selection);
    }

    public static AccessibilityNodeInfo.Selection getNodeSelection(AccessibilityNodeInfo info) {
        return info.getSelection();
    }

    /**
     * Calls get() twice: on injectorProvider, then on the app config provider that its result
     * returns.
     */
    public static Object getAppConfig(io.intercom.android.sdk.c.a injectorProvider) {
        return injectorProvider.get().getAppConfigProvider().get();
    }

    /**
     * Appends to the caller's builder, so sb still holds the exception text after the call.
     */
    public static String appendExceptionString(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    public static void throwEofTruncated(int defLen, int remaining) throws EOFException {
        throw new EOFException("DEF length " + defLen + " object truncated by " + remaining);
    }

    /**
     * Writes the Kotlin simple name of primaryClass, the separator, the simple name of
     * secondaryInstance's runtime class, then the terminator, e.g. A, " vs ", B and "." give "A vs
     * B.".
     */
    public static void appendSimpleClassNames(Class primaryClass, StringBuilder sb, String separator, ValueNode secondaryInstance, String terminator) {
        sb.append(KClassFactory.getOrCreateKotlinClass(primaryClass).getSimpleName());
        sb.append(separator);
        sb.append(KClassFactory.getOrCreateKotlinClass(secondaryInstance.getClass()).getSimpleName());
        sb.append(terminator);
    }

    public static void throwWithMessage(Object obj, String message) throws StreamParsingException {
        throw new StreamParsingException(new StringBuilder(message).append(obj).toString());
    }

    /**
     * The message comes first, then obj1 to obj5 in order, even though obj1 precedes message in
     * the parameter list.
     */
    public static void throwIllegalState(Object obj1, String message, Object obj2, Object obj3, Object obj4, Object obj5) {
        throw new IllegalStateException(new StringBuilder(message).append(obj1).append(obj2).append(obj3).append(obj4).append(obj5).toString());
    }

    public static void throwFromBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }
}
