package com.app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.DataBinderMapperImpl
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val mapper = DataBinderMapperImpl()

    private fun inflate(layoutId: Int): View = LayoutInflater.from(activity).inflate(layoutId, null)

    // Every public view field of the binding (and of the bindings it includes) was found by id.
    private fun assertAllFound(binding: ViewDataBinding, type: Class<*>) {
        for (field in type.fields) {
            val value = field.get(binding)
            assertNotNull(field.name, value)
            if (value is ViewDataBinding) assertAllFound(value, field.type)
        }
    }

    @Test
    fun bindsTheHomePageWithItsIncludedLayouts() {
        val root = inflate(R.layout.browser_home_fragment)
        val binding = DataBindingUtil.bind<BrowserHomeFragmentBinding>(root)!!

        assertTrue(binding is BrowserHomeFragmentBindingImpl)
        assertSame(root, binding.root)
        assertAllFound(binding, BrowserHomeFragmentBinding::class.java)
        assertSame(root.findViewById<View>(R.id.navigation), binding.navigation.root)
        assertSame(root.findViewById<View>(R.id.red_point), binding.menu.redPoint)
    }

    @Test
    fun bindsTheSettingsPage() {
        val binding = DataBindingUtil.bind<ActivitySetting1Binding>(inflate(R.layout.activity_setting1))!!

        assertTrue(binding is ActivitySetting1BindingImpl)
        assertAllFound(binding, ActivitySetting1Binding::class.java)
    }

    @Test
    fun viewOfAnotherLayoutIsRefusedWithItsTag() {
        val view = inflate(R.layout.activity_setting1)

        val error = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.browser_home_fragment)
        }
        assertTrue(error.message!!.contains("Received: layout/activity_setting1_0"))
    }

    @Test
    fun layoutUnknownToTheMapperGivesNoBinding() {
        assertNull(mapper.getDataBinder(null, inflate(R.layout.activity_setting1), android.R.layout.simple_list_item_1))
    }

    @Test
    fun layoutIdOfTag() {
        assertEquals(R.layout.activity_setting1, mapper.getLayoutId("layout/activity_setting1_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
