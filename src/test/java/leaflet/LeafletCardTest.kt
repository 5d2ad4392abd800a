package leaflet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model.invoice.InvoiceKey
import app.settings.DatabaseSettingsRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.google.android.material.chip.Chip
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tallerio.collection.CollectionAdapter
import translation.repository.TranslationDataSourceImpl
import translation.repository.TranslationRepositoryImpl
import translation.repository.TranslatorManager

/**
 * The leaflets' cards as the leaflets' widget lists them (its CollectionAdapter): each shows its name and dates,
 * and a badge by its dates: coming, new for a day after its start, last chance in its last day, else none.
 */
@RunWith(RobolectricTestRunner::class)
class LeafletCardTest {

    @Test
    fun eachCardShowsItsNameDatesAndTheBadgeItsDatesGive() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = AppComponent(DependencyContainer(2), app).database.get()
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "CZ", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "tallerio.tag.soon", "Brzy", "CZ"),
                Translation(2, "tallerio.tag.new", "Nový", "CZ"),
                Translation(3, "tallerio.tag.last_chance", "Poslední šance", "CZ"),
            ))
        }
        val translator = TranslatorManager(DatabaseSettingsRepository(db),
            TranslationRepositoryImpl(db, TranslationDataSourceImpl(ScreenHost.NoServer, ScreenHost.NoServer)), Country.CZ)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = CollectionAdapter<InvoiceKey>(LeafletViewHolder.TranslatorHolder(translator), host.lifecycleScope) {}
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        val hour = TimeUnit.HOURS.toMillis(1)
        val now = System.currentTimeMillis()
        adapter.submitList(listOf(
            InvoiceKey("1", "Týden", now - 72 * hour, now + 96 * hour, "http://127.0.0.1/1", "http://127.0.0.1/1.png"),
            InvoiceKey("2", "Nový", now - hour, now + 96 * hour, "http://127.0.0.1/2", "http://127.0.0.1/2.png"),
            InvoiceKey("3", "Příští", now + 24 * hour, now + 192 * hour, "http://127.0.0.1/3", "http://127.0.0.1/3.png"),
            InvoiceKey("4", "Končí", now - 144 * hour, now + hour, "http://127.0.0.1/4", "http://127.0.0.1/4.png"),
        ))
        waitFor { adapter.itemCount == 4 }
        // Each card as the list binds it, whatever fits on the screen.
        val cards = (0..3).map { i -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, i) }.itemView }
        val card = { i: Int -> cards[i] }
        val badge = { i: Int -> card(i).requireViewById<Chip>(R.id.tag).takeIf { card(i).requireViewById<View>(R.id.tag_view).visibility == View.VISIBLE }?.text?.toString() }
        waitFor { (1..3).all { badge(it)?.isNotEmpty() == true } }
        assertEquals(listOf("Týden", "Nový", "Příští", "Končí"), (0..3).map { card(it).requireViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf(null, "Nový", "Brzy", "Poslední šance"), (0..3).map(badge))
        assertEquals(true, card(0).requireViewById<TextView>(R.id.availability_date).text.contains(" - "))
    }
}
