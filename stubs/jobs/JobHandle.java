// Stand-in for kotlinx.coroutines' Job.
package jobs;

public interface JobHandle {
}
