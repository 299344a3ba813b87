/*
 * Suspends the calling coroutine until the receiving Job finishes, by calling join.
 */
package com.dortario.healthcarebluebook.kmp.webservices.utility

import kotlinx.coroutines.Job

internal suspend fun Job.waitUntilComplete() {
    join()
}
