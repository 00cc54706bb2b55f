/*
 * Checks the generated data binding code: binding inflated layouts gives the Impl classes with
 * every public field filled, those of included layouts too, while DataBinderMapperImpl refuses a
 * view of another layout, returns null for a layout it does not know and maps tags to layout ids.
 */
package com.app.databinding

import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.*
import com.app.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    // A field initializer, so each test, run on a new instance, gets a fresh activity.
    private val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
    private val mapper = DataBinderMapperImpl()

    private fun inflate(layoutId: Int): View = LayoutInflater.from(activity).inflate(layoutId, null)

    // Reads every public field by reflection; a null fails with the field's name, and a nested
    // binding is checked against its declared type.
    private fun assertAllFound(binding: ViewDataBinding, type: Class<*>) {
        for (field in type.fields) {
            val value = field.get(binding)
            assertNotNull(field.name, value)
            if (value is ViewDataBinding) assertAllFound(value, field.type)
        }
    }

    @Test
    fun bindsTheHomePageWithItsIncludedLayoutsAndTheSettingsPage() {
        val root = inflate(R.layout.browser_home_fragment)
        val binding = DataBindingUtil.bind<BrowserHomeFragmentBinding>(root)!!
        assertTrue(binding is BrowserHomeFragmentBindingImpl)
        assertSame(root, binding.root)
        assertAllFound(binding, BrowserHomeFragmentBinding::class.java)
        // Included layouts: the navigation binding's root and the menu binding's redPoint are the
        // same views found by id.
        assertSame(root.findViewById<View>(R.id.navigation), binding.navigation.root)
        assertSame(root.findViewById<View>(R.id.red_point), binding.menu.redPoint)

        val settings = DataBindingUtil.bind<ActivitySetting1Binding>(inflate(R.layout.activity_setting1))!!
        assertTrue(settings is ActivitySetting1BindingImpl)
        assertAllFound(settings, ActivitySetting1Binding::class.java)
    }

    @Test
    fun viewOfAnotherLayoutIsRefusedWithItsTag() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // The view is tagged for activity_setting1 but requested as browser_home_fragment, so
            // the exception names the received tag.
            mapper.getDataBinder(null, inflate(R.layout.activity_setting1), R.layout.browser_home_fragment)
        }
        assertTrue(error.message!!.contains("Received: layout/activity_setting1_0"))
    }

    @Test
    fun layoutUnknownToTheMapperGivesNoBindingAndTagsGiveTheirLayoutId() {
        // A layout id the mapper does not know gives null, not an exception.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.activity_setting1), android.R.layout.simple_list_item_1))
        assertEquals(R.layout.activity_setting1, mapper.getLayoutId("layout/activity_setting1_0"))
        // A null tag and an unknown tag both give 0.
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
