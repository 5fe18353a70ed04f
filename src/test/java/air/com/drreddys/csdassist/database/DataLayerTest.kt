/*
 * Robolectric tests of the Room layer as AppDatabase.getDatabase builds it. One test races two
 * first calls to the singleton, and the others write rows through the repositories and read them
 * back. Reads arrive in three ways, and the helpers cover each. await spins the main looper until
 * a value turns non-null. callback turns a DatabaseCallBack result into a value for that wait.
 * offMain runs a blocking DAO call on a worker thread.
 */
package air.com.drreddys.csdassist.database

import air.com.drreddys.csdassist.database.entity.AgentEntity
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity
import air.com.drreddys.csdassist.database.entity.TicketSourceEntity
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity
import air.com.drreddys.csdassist.database.repository.AgentRepository
import air.com.drreddys.csdassist.database.repository.ApiDataRepository
import air.com.drreddys.csdassist.database.repository.TicketPrioritiesRepository
import air.com.drreddys.csdassist.database.repository.TicketSourceRepository
import air.com.drreddys.csdassist.database.repository.TicketStatusRepository
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Room rules the jobs rest on, through AppDatabase as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * JUnit builds a new test instance per test method, so getDatabase runs before every test.
     */
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Polls up to 200 times, 20 ms apart, which is about 4 seconds plus looper time. Each round
     * drains the main looper first so callbacks posted there have run. A null from read means the
     * value is not there yet.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves await itself.
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Runs the query on a fresh single-thread executor and blocks on get(), because Room rejects
     * queries on the main thread.
     */
    private fun <T> offMain(query: () -> T?): T? = Executors.newSingleThreadExecutor().submit(Callable { query() }).get()

    /**
     * Hands the repository a callback that stores onSuccess's item, then waits for it. onFailure
     * records nothing, so a failed call ends in the timeout.
     */
    private fun <T> callback(start: (DatabaseCallBack<T>) -> Unit): T {
        var result: T? = null
        start(object : DatabaseCallBack<T> {
            override fun onSuccess(item: T) { result = item }
            override fun onFailure() {}
        })
        return await { result }
    }

    private fun row(request: String, response: String) =
        ApiDataEntity().apply { api_request = request; api_response = response }

    @Test
    fun firstCallsFromTwoThreadsAtOnceShareOneDatabase() {
        // Clears the static instance by reflection so both threads below take the creation path.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val made = arrayOfNulls<AppDatabase>(2)
        val threads = List(2) { i -> Thread { made[i] = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()) } }
        // Both threads find no instance and wait on the lock together.
        synchronized(AppDatabase.Companion) {
            threads.forEach { it.start() }
            // The loop ends only once both threads are BLOCKED on this monitor. The block then
            // releases it, so the thread that enters second must see the first one's instance.
            while (threads.any { it.state != Thread.State.BLOCKED }) Thread.sleep(5)
        }
        threads.forEach { it.join() }
        // assertSame compares identity, so two separately built databases fail even if they are
        // equal.
        assertSame(made[0], made[1])
    }

    @Test
    fun apiDataCacheKeepsOneRowPerRequestAndFindsRowsByPrefix() = runBlocking {
        val repository = ApiDataRepository(db.apiDataDao())
        repository.insertApiData(row("categories", "[1]"))
        // Same request key as above, so this row replaces the earlier one rather than adding a
        // second.
        repository.insertApiData(row("categories", "[1,2]"))
        repository.insertApiData(row("subcategories_7", "[a]"))
        repository.insertApiData(row("subcategories_8", "[b]"))

        assertEquals("[1,2]", repository.getApiDataByRequest("categories")!!.api_response)
        // An exact lookup: "subcategories" matches neither suffixed key.
        assertNull(repository.getApiDataByRequest("subcategories"))
        // The prefix lookup returns both suffixed rows. They are sorted because row order is not
        // part of the rule.
        assertEquals(listOf("[a]", "[b]"),
            repository.getAllApiDataByRequest("subcategories").map { it.api_response }.sorted())
        // The replaced row left a single categories row.
        assertEquals(1, repository.getAllApiDataByRequest("categories").size)
    }

    @Test
    fun agentsAreStoredCountedFoundAndRemoved() {
        val repository = AgentRepository(db.agentDao())
        repository.insertAllAgent(listOf(
            AgentEntity().apply { id = "11"; firstName = "Zoe" },
            AgentEntity().apply { id = "12"; firstName = "Adam"; hasLoggedIn = true }))
        // Inserts run asynchronously, so the count is polled. takeIf turns any count other than 2
        // into null, which await treats as not yet.
        assertEquals(2, await { callback<Int> { repository.getAgentCount(it) }.takeIf { it == 2 } })

        val all = callback<List<AgentEntity>> { repository.getAllAgents(it) }
        // Expects the second-inserted agent first, the reverse of insertion order.
        assertEquals(listOf("Adam", "Zoe"), all.map { it.firstName })
        // hasLoggedIn survives the round trip, read from the agent that set it.
        assertEquals(true, all[0].hasLoggedIn)
        // getAgentById blocks, so it runs off the main thread, and await retries while it returns
        // null.
        assertEquals("Zoe", await { offMain { repository.getAgentById("11") } }.firstName)

        repository.removeAllAgent()
        // removeAllAgent is also asynchronous, so the count is polled down to 0.
        assertEquals(0, await { callback<Int> { repository.getAgentCount(it) }.takeIf { it == 0 } })
    }

    @Test
    fun seededStatusesPrioritiesAndSourcesAreReadBack() {
        val statuses = TicketStatusRepository(db.ticketStatusDao())
        statuses.insertAllTicketStatuses(arrayListOf(TicketStatusEntity(1, "Open", 2), TicketStatusEntity(2, "Pending", 3)))
        TicketPrioritiesRepository(db.ticketPrioritiesDao()).insertAllPriorities(arrayListOf(TicketPrioritiesEntity(1, "Low", 1)))
        TicketSourceRepository(db.ticketSourceDao()).insertAllTicketSource(arrayListOf(TicketSourceEntity(1, "Email", 1)))

        // The id matches the entity's third constructor argument. Pending was built with 2 and 3,
        // and looking up 3 finds it.
        assertEquals("Pending", callback<TicketStatusEntity> { statuses.getTicketStatusById(3, it) }.status)
        // Waits until both statuses are visible, since the inserts above are not awaited.
        assertEquals(2, await { callback<List<TicketStatusEntity>> { statuses.getAllTicketStatus(it) }.takeIf { it.size == 2 } }.size)
        // Low has 1 in both numeric positions, so this lookup does not show which one is the key.
        assertEquals("Low", await { offMain { db.ticketPrioritiesDao().getPriorityById(1) } }.priority)
        assertEquals("Email", await { offMain { db.ticketSourceDao().getTicketSourceById(1) } }.sourceType)
    }
}
