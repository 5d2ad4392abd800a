package contracts

import android.content.Context
import android.content.Intent

/**
 * A contract that takes an input [I] and produces a result [O].
 *
 * Implementations define how the input is turned into an [Intent] that launches an activity and
 * how the result of that activity is parsed.
 *
 * @param I The type of the input data required to perform the contract.
 * @param O The type of the output result after the contract is complete.
 */
public abstract class ResultContract<I, O> {

    /**
     * Creates an [Intent] that will be used to launch the corresponding activity.
     *
     * @param context The context used to create the intent.
     * @param input The input data for the contract.
     * @return The [Intent] to be launched.
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Returns a result that is already known without launching an activity, or null when the
     * activity has to be launched. By default there is never such a result.
     */
    public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means the activity must be launched. A known result is wrapped in
        // SynchronousResult, so a null value of O can still be returned without being read as "no
        // result".
        return null
    }

    /**
     * Parses the result code and data [Intent] of the launched activity into the output.
     *
     * @param resultCode The result code returned by the activity.
     * @param intent The data returned by the activity, if any.
     * @see SynchronousResult
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Holds a result that is available immediately, without launching an activity.
     */
    public class SynchronousResult<T> constructor(public val value: T)
}
