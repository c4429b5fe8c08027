/*
 * Supplies ViewPager2 with fragments built by func from a list, giving each page a stable id equal
 * to its item's hashCode. setDatas replaces the list and the ids together, and containsItem and
 * getItemId read keyList so the adapter can match kept fragments to items after a change.
 */
package com.torvavel.holybiblelite.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter2<Data>(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val func: (Int, Data) -> Fragment
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    val datas: MutableList<Data> = mutableListOf()

    private var keyList = listOf<Long>()

    override fun containsItem(itemId: Long): Boolean {
        return keyList.contains(itemId)
    }


    override fun createFragment(position: Int): Fragment {
        return func(position, datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemId(position: Int): Long {
        return keyList[position]
    }

    fun setDatas(value: List<Data>) {
        datas.clear()
        datas.addAll(value)
        // Null items map to 0L and equal items share one id; for example, "a" and "b" get 97 and
        // 98.
        keyList = datas.map { it?.hashCode()?.toLong() ?: 0L }.toList()
        notifyDataSetChanged()
    }

}
