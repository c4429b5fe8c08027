package com.torvavel.holybiblelite.widget

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Keeps one fragment per tab in a container: the tabs are added by class and tag, the first one
 * shows on attach, and switchTo hides the current fragment and shows (or adds) the chosen one.
 * The tag on screen is kept across recreation through saveState/restoreState.
 */
class NavHelper(private val activity: FragmentActivity, private val containerId: Int) {

    private val tabs = LinkedHashMap<String, Class<*>>()
    private var fragmentManager: FragmentManager? = null
    private var switchListener: ((fromTag: String, toTag: String) -> Boolean)? = null
    private var currentTag: String? = null

    fun addTab(clazz: Class<*>, tag: String) {
        tabs[tag] = clazz
    }

    /** The listener may refuse a switch by returning false. */
    fun setOnSwitchListener(listener: (fromTag: String, toTag: String) -> Boolean) {
        switchListener = listener
    }

    fun attach(manager: FragmentManager) {
        fragmentManager = manager
        switchTo(currentTag ?: tabs.keys.first())
    }

    fun switchTo(tag: String): Boolean {
        val manager = fragmentManager ?: return false
        val clazz = tabs[tag] ?: return false
        val from = currentTag
        if (from != null && switchListener?.invoke(from, tag) == false) {
            return false
        }
        val transaction = manager.beginTransaction()
        tabs.keys.filter { it != tag }.forEach { other ->
            manager.findFragmentByTag(other)?.let { transaction.hide(it) }
        }
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(containerId, manager.fragmentFactory.instantiate(activity.classLoader, clazz.name), tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitNowAllowingStateLoss()
        currentTag = tag
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> findFragment(tag: String): T? = fragmentManager?.findFragmentByTag(tag) as T?

    fun saveState(outState: Bundle) {
        outState.putString(KEY_CURRENT_TAG, currentTag)
    }

    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getString(KEY_CURRENT_TAG)?.let {
            currentTag = null
            switchTo(it)
        }
    }

    private companion object {
        const val KEY_CURRENT_TAG = "nav_helper_current_tag"
    }
}
