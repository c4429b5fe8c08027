package com.torvavel.holybiblelite.view.quiz

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves fragments that were built in advance instead of creating them on demand.
 */
class FragmentAdapter2(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private var keyList = listOf<Long>()
    // Item ids are the fragments' hash codes
    var list = listOf<Fragment>()
        set(value) {
            // keyList is rebuilt on every assignment so that ids stay aligned with positions.
            field = value
            keyList = field.map {
                it.hashCode().toLong()
            }
        }

    /**
     * @param position The item's position in adapter
     * @return a unique identifier for the item at [position]
     */
    override fun getItemId(position: Int): Long {
        return keyList[position]
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun containsItem(itemId: Long): Boolean {
        // Because ids are custom, this lets FragmentStateAdapter find and drop fragments from a
        // list that has been replaced.
        return keyList.contains(itemId)
    }
}
