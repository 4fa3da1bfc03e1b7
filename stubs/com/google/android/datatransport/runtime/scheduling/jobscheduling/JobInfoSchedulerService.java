// Stand-in for Firebase data-transport's JobInfoSchedulerService (declaration only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
