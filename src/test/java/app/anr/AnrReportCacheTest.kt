/*
 * Robolectric tests of the crash report cache and related checks. Sent reports are stored as files
 * until they are uploaded, and a file that can't be parsed is not valid. The tests also check how
 * threads are judged as not responding and how the crash shield marks an object that threw.
 */
package app.anr

import crashshield.CrashShield
import instrument.AnrUtils
import instrument.CrashReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AnrReportCacheTest {

    @Before
    fun clearReportCache() {
        // Each test starts with no stored reports, so the counts below see only its own files.
        AnrUtils.reportDirectory().deleteRecursively()
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun storedReportStaysCachedUntilItsUploadIsConfirmed() {
        val older = CrashReport.Builder.create("Input dispatching timed out", "at a.b(c.kt:1)")
        older.send()
        // The two reports are made at least 2 ms apart, and the sort below expects the newer one
        // first.
        Thread.sleep(2)
        val newer = CrashReport.Builder.create("Input dispatching timed out", "at d.e(f.kt:2)")
        newer.send()

        val cached = AnrUtils.cachedReportFiles().map { CrashReport.Builder.fromFile(it) }
        assertEquals(2, cached.size)
        assertTrue(cached.all { it.isValid() })
        assertEquals(listOf(newer.toString(), older.toString()),
            cached.sortedWith { a, b -> a.compareWith(b) }.map { it.toString() })

        // Uploading one report removes its file and leaves the other one cached.
        newer.upload()
        assertEquals(1, AnrUtils.cachedReportFiles().size)
    }

    @Test
    fun unreadableReportFileIsNotValid() {
        val file = File(AnrUtils.reportDirectory(), "${CrashReport.FILE_PREFIX}1.json")
        // The directory was deleted before the test, so it has to be made again before writing.
        file.parentFile!!.mkdirs()
        file.writeText("not json")

        assertFalse(CrashReport.Builder.fromFile(file).isValid())
    }

    @Test
    fun busyThreadCountsAsNotRespondingAndFinishedThreadDoesNot() {
        assertTrue(AnrUtils.isAnr(Thread.currentThread()))
        // This thread was started and joined, so it has ended before isAnr is asked about it.
        val finished = Thread { }.apply { start(); join() }
        assertFalse(AnrUtils.isAnr(finished))
    }

    @Test
    fun objectThatThrewIsShieldedFromRunningAgain() {
        val owner = Any()
        CrashShield.handleThrowable(IllegalStateException("boom"), owner)
        assertTrue(CrashShield.isObjectCrashing(owner))
    }
}
