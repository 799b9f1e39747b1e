/*
 * Counting step that compares an emitting coroutine's context with the elements that collector.x
 * returns. invoke takes the running count and one context element and returns the next count. An
 * element identical to the one under the same key adds 1, and a different instance gives
 * Integer.MIN_VALUE. Job elements get a looser check that follows parent handles. An emission
 * whose job does not lead back to the collector's job throws IllegalStateException.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class SafeCollectorCounter
    extends Lambda
    implements Function2
{
    public final SafeCollector<?> collector;

    public SafeCollectorCounter(SafeCollector<?> collector)
    {
        super(2);
        this.collector = collector;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        // p2 must be a context element, or the cast throws ClassCastException.
        CoroutineContext.Key<?> key = ((CoroutineContext.Element)p2).getKey();

        // p1 is the count so far and must be a Number.
        int count = ((Number)p1).intValue();
        // The element under the same key, or null when that context has no such key.
        CoroutineContext.Element collectElement = collector.x.get(key);
        int intValue;
        // For the Job key, identity is not required: the loop below also accepts the emitting job
        // when parent handles of gd.s_2 jobs lead to the collector's job.
        if (key == Job.Key) {
            Job job = (Job)collectElement;
            Job next_job = (Job)p2;

            // Walk up through scope coroutines until the collecting job is reached
            while (true) {
                if (next_job == null) {
                    next_job = null;
                    break;
                }
                if (next_job == job)
                    break;
                // Any job that is not a gd.s_2 stops the walk, so it is accepted only if it
                // already is the collector's job.
                if (!(next_job instanceof gd.s_2)) {
                    break;
                }
                ChildHandle handle = ((gd.s_2)next_job).J();
                if (handle != null) {
                    next_job = handle.getParent();
                } else {
                    next_job = null;
                }
            }

            // Example: collector job J, emitting gd.s_2 job whose handle's parent is J; the walk
            // ends at J and a count of 2 becomes 3. If the collector has no job and the walk runs
            // out of parents, both are null and the count stays 2.
            if (next_job == job) {
                intValue = count;
                if (job != null)
                {
                    intValue = count + 1;
                }
            }
            else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                stringBuilder.append(next_job);
                stringBuilder.append(", expected child of ");
                stringBuilder.append(job);
                stringBuilder.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                throw new IllegalStateException(stringBuilder.toString());
            }
        }
        else {
            // Compared by identity, not equals. If each result is passed back as the next count,
            // later matches add 1 to Integer.MIN_VALUE, so the total stays far below any element
            // count.
            if (p2 != collectElement) {
                intValue = Integer.MIN_VALUE;
            } else {
                intValue = count + 1;
            }
        }
        return intValue;
    }

}
