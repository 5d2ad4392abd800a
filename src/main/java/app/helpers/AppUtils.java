/*
 * Static helpers that turn opening-hours entries into translated status flows, build indicator
 * labels, format strings leniently, show long snackbars and do small conversions on Kotlin
 * classes, throwables and values. buildNextOpenHours and buildBusinessStatus each find the entry
 * for the day after the current one and pass it, with the current entry, to g, which picks the
 * flow type. No method reads or writes shared state, so they can be called in any order.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarirel.mojemetrosk.R;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import providers.DistanceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.business.detail.OpenInfo;
import business.viewholder.IndicatorData;
import business.viewholder.OpenInfoFlow;
import business.viewholder.PlainInfoFlow;
import business.viewholder.RawInfoFlow;
import business.viewholder.SecondaryIndicatorFlow;
import business.viewholder.SpecialIndicatorFlow;
import business.viewholder.TertiaryInfoFlow;

import app.camera.AttributeTypeMapper;


import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;


import kotlin.reflect.KClass;

import app.image.GlideRequests;

import app.translation.TranslationSource;
import model.Business;
import app.availability.ChannelKind;
import model.LabelState;

public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Returns the Java class behind a KClass, swapping each primitive for its wrapper, e.g. int
     * gives Integer.class and void gives Void.class, so the result can be used where only
     * reference types are allowed.
     */
    public static final Class e(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
        // Non-primitive classes such as String are returned as they are; only the nine primitive
        // names reach the switch.
        if (!type.isPrimitive()) {
            return type;
        }
        String typeKey = type.getName();
        switch (typeKey) {
            case "boolean":
                return Boolean.class;
            case "void":
                return Void.class;
            case "short":
                return Short.class;
            case "byte":
                return Byte.class;
            case "long":
                return Long.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "char":
                return Character.class;
            case "double":
                return Double.class;
            default:
                return type;
        }
    }

    /**
     * A null labelState still gets a lookup: dd becomes 0 and the entry whose day ordinal is 1 is
     * searched for, while g then ignores that entry because the current state is null.
     */
    public static final Flow<OpenInfo> buildNextOpenHours(TranslationSource translator, LabelState labelState, List openHours) {
        LabelState labelState2 = null;
        Intrinsics.checkNotNullParameter(translator, "translator");
        Intrinsics.checkNotNullParameter(openHours, "openHours");
        Object next;
        int dd;
        // a zero value means no day; the entry searched for is the one of the following day of the week
        if (labelState == null || labelState.priority == 0) {
            dd = 0;
        } else {
            dd = AttributeTypeMapper.ordinal(labelState.priority);
        }
        // The modulo wraps the week, so a current ordinal of 6 looks for ordinal 0 and an ordinal
        // of 2 looks for 3.
        int nextDay = (dd + 1) % 7;
        Iterator it2 = openHours.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            // Every element is cast to LabelState, so a list holding other types throws
            // ClassCastException; the first entry that matches wins and later duplicates are
            // ignored.
            next = it2.next();
            LabelState labelState22 = (LabelState) next;
            int open = AttributeTypeMapper.ordinal(labelState22.priority);
            if (open == nextDay) {
                labelState2 = labelState22;
                break;
            }
        }
        // An empty list or no matching day leaves labelState2 null, which g turns into a plain
        // closed flow once the first two checks fail.
        return g(translator, labelState, labelState2);
    }

    /**
     * Checks run in a fixed order: open now, then the isDeliveringFrom case, then a known next-day
     * entry, then plain closed. The earlier checks win even when a next-day entry exists, and a
     * null current state always gives PlainInfoFlow.
     */
    public static final Flow g(TranslationSource translator, LabelState labelState, LabelState labelState2) {
        if (labelState != null) {
            if (DistanceUtils.isNowBetween(labelState.title, labelState.description)) {
                return new OpenInfoFlow(translator.streamTranslation("t_open_to"), labelState);
            }
            if (DistanceUtils.isDeliveringFrom(labelState.title)) {
                return new business.viewholder.SecondaryInfoFlow(translator.streamTranslation("t_closed_to"), labelState);
            }
            if (labelState2 != null) {
                return new TertiaryInfoFlow(translator.streamTranslation("t_closed_to"), labelState2);
            }
            return new RawInfoFlow(translator.streamTranslation("t_closed"));
        }
        return new PlainInfoFlow(translator.streamTranslation("t_closed"));
    }

    /**
     * True only when the scheme is exactly "content" and the authority exactly "media"; a null uri
     * gives false rather than throwing.
     */
    public static boolean j(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * z takes priority over z2, so passing true for both still yields the selected indicator.
     */
    public static final Flow<IndicatorData> buildStatusLabel(boolean z, boolean z2, TranslationSource translator) {
        Intrinsics.checkNotNullParameter(translator, "translator");
        if (z) {
            return new SpecialIndicatorFlow(translator.streamTranslation("t_selected"));
        }
        if (z2) {
            return new SecondaryIndicatorFlow(translator.streamTranslation("t_temporary"));
        }
        // With neither flag set, the flow emits one IndicatorData with false, an empty text and
        // the SECONDARY channel, without asking the translator.
        return FlowKt.flowOf(new IndicatorData(false, "", ChannelKind.SECONDARY));
    }

    /**
     * Same next-day search as buildNextOpenHours, but it reads the current entry and the list from
     * the business.
     */
    public static final Flow<OpenInfo> buildBusinessStatus(Business business, TranslationSource translator) {
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(translator, "translator");
        LabelState status = business.getCurrentOpenHours();
        int dd;
        if (status == null || status.priority == 0) {
            dd = 0;
        } else {
            dd = AttributeTypeMapper.ordinal(status.priority);
        }
        int nextDay = (dd + 1) % 7;
        LabelState labelState2 = null;
        for (Object next : business.getOpeningHours()) {
            LabelState labelState = (LabelState) next;
            int open = AttributeTypeMapper.ordinal(labelState.priority);
            if (open == nextDay) {
                labelState2 = labelState;
                break;
            }
        }
        // getCurrentOpenHours is read a second time here, so the day used for the search and the
        // entry passed to g come from separate calls.
        return g(translator, business.getCurrentOpenHours(), labelState2);
    }

    /**
     * Replaces each "%s" in template with the next argument, left to right. p("a %s b %s", 1)
     * gives "a 1 b %s", and p("x=%s", 1, 2) gives "x=1 [2]" because extra arguments are appended
     * in brackets. A null template throws NullPointerException.
     */
    public static String p(String template, Object... args) {
        String argString;
        int i = 0;
        while (true) {
            int i2 = args.length;
            if (i < i2) {
                Object obj = args[i];
                // Null arguments print as the text "null" instead of failing.
                if (obj == null) {
                    argString = "null";
                } else {
                    try {
                        argString = obj.toString();
                    } catch (Exception e) {
                        // When toString throws, the argument is shown as class name, '@' and hex
                        // identity hash, wrapped as "<name@hash threw ExceptionClass>". A warning
                        // with the exception is logged and formatting continues.
                        String string = obj.getClass().getName();
                        String hexString = Integer.toHexString(System.identityHashCode(obj));
                        StringBuilder sb = new StringBuilder(String.valueOf(string).length() + 1 + String.valueOf(hexString).length());
                        sb.append(string);
                        sb.append('@');
                        sb.append(hexString);
                        argString = sb.toString();
                        Level level = Level.WARNING;
                        String strValueOf = String.valueOf(argString);
                        Logger.getLogger("com.google.common.base.Strings").logp(level, "com.google.common.base.Strings", "lenientToString", strValueOf.length() != 0 ? "Exception during lenientFormat for ".concat(strValueOf) : new String("Exception during lenientFormat for "), e);
                        String name = e.getClass().getName();
                        StringBuilder sb2 = new StringBuilder(argString.length() + 9 + name.length());
                        sb2.append("<");
                        sb2.append(argString);
                        sb2.append(" threw ");
                        sb2.append(name);
                        sb2.append(">");
                        argString = sb2.toString();
                    }
                }
                // The args array itself is overwritten with the converted strings, so an array
                // passed directly in by a caller is changed.
                args[i] = argString;
                i = i + 1;
            } else {
                // The capacity is only a hint of 16 characters per argument; the builder grows if
                // the values are longer.
                StringBuilder sb3 = new StringBuilder(template.length() + (i2 * 16));
                int i3 = 0;
                int i4 = 0;
                while (true) {
                    int bound = args.length;
                    if (i4 >= bound) {
                        break;
                    }
                    // Searching starts after the previous placeholder, so "%s" text inside an
                    // inserted argument is never replaced.
                    int result = template.indexOf("%s", i3);
                    if (result == -1) {
                        break;
                    }
                    sb3.append(template, i3, result);
                    sb3.append(args[i4++]);
                    // Skips the two characters of "%s" so the next search and the copied tail
                    // start just after it.
                    bound = 2 + result;
                    i3 = bound;
                }
                sb3.append(template, i3, template.length());
                // i4 below the argument count means the template ran out of placeholders first.
                if (i4 < args.length) {
                    sb3.append(" [");
                    sb3.append(args[i4]);
                    for (int i7 = i4 + 1; i7 < args.length; i7++) {
                        sb3.append(", ");
                        sb3.append(args[i7]);
                    }
                    sb3.append(']');
                }
                return sb3.toString();
            }
        }
    }

    /**
     * Attaches exception as suppressed on receiver; the identity check avoids the
     * IllegalArgumentException that Throwable.addSuppressed throws when a throwable suppresses
     * itself.
     */
    public static final void b(Throwable receiver, Throwable exception) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (receiver != exception) {
            kotlin.ExceptionsKt.addSuppressed(receiver, exception);
        }
    }

    /**
     * Clamps i into the range i2 to i3: c(5, 0, 3) gives 3 and c(-1, 0, 3) gives 0. The lower
     * bound is checked first, so if i2 exceeds i3 a small i returns i2.
     */
    public static int c(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * Unlike e, primitives come back unchanged, so int stays int.class.
     */
    public static final Class d(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return ((ClassBasedDeclarationContainer) kClass).getJClass();
    }

    public static final int getStatusBackground(boolean z) {
        return z ? R.drawable.bg_open : R.drawable.bg_close;
    }

    /**
     * Always uses LENGTH_LONG; the caller must call show on the result.
     */
    public static final Snackbar i(View receiver, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return Snackbar.make(receiver, text, Snackbar.LENGTH_LONG);
    }

    public static final void m(Activity activity, String msg) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The activity's content root is used as the snackbar anchor, so it must already have its
        // layout set.
        View view = activity.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");
        i(view, msg).show();
    }

    public static final void n(Fragment fragment, String msg) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // works only while attached.
        View viewFindViewById = fragment.requireActivity().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "requireActivity().findVi\u2026yId(android.R.id.content)");
        i(viewFindViewById, msg).show();
    }

    /**
     * The cast throws ClassCastException unless the RequestManager Glide returns is a
     * GlideRequests.
     */
    public static GlideRequests getRequestManager(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Null-safe equality: two nulls or the same reference give true, and a null first argument
     * against a non-null second gives false.
     */
    public static boolean r(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }
}
