package com.pelmenex.ecg.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenex.ecg.R
import com.pelmenex.ecg.adapter.EcgFullAdapter
import com.pelmenex.ecg.databinding.ActivityEcgFullPicBinding
import com.pelmenex.ecg.viewModel.model.EcgFullItem
import com.pelmenex.ecg.viewModel.repository.EcgRepository
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.json.JsonTool
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A recording's whole trace at paper speed (25 mm/s, 10 mm/mV), scrolled sideways: a single lead
 * (ECG_TYPE 0) from the ECGRAWDATA samples, or the six leads of a 6-lead recording (its rows from
 * TIME on), all scrolled together; with its heart rate and time.
 */
class EcgFullPicActivity : BaseActivity() {
    /**
     * The intent's extras are read once in onCreate, so the rows stay as they are until a 6-lead
     * flow emits again.
     */
    private lateinit var binding: ActivityEcgFullPicBinding
    private val items = mutableListOf<EcgFullItem>()
    private val adapter = EcgFullAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgFullPicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBarTitle(getString(R.string.sport_module_page_ecg_2))
        setNeedBack(true)
        val heart = intent.getIntExtra(HEART, 0)
        val time = intent.getIntExtra(TIME, 0)
        // A heart rate of -1 means none was measured and shows as "--"; a missing HEART extra
        // reads as 0 and shows as 0.
        binding.ecgHeart.text = getString(R.string.ecg_module_heart, if (heart == -1) "--" else heart.toString())
        // TIME is in seconds since 1970. It is also the key the 6-lead rows are looked up by.
        binding.ecgTime.text = DateUtil(time, true).yyyyMMdd_HHmmssDate
        binding.speed.text = getString(R.string.ecg_module_speed, SPEED.toInt())
        binding.gain.text = getString(R.string.ecg_module_gain, GAIN)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A missing ECG_TYPE counts as 0, the single lead from ECGRAWDATA.
        if (intent.getIntExtra(ECG_TYPE, 0) == 0) {
            show(listOf(JsonTool.getListJson(intent.getStringExtra(ECGRAWDATA), Float::class.java)))
        } else {
            lifecycleScope.launch {
                // Each emission replaces every row, so a flow that emits again redraws the whole
                // trace rather than adding to it.
                EcgRepository.getVIEcgData(time).collect { show(it) }
            }
        }
    }

    /** One row a lead: a single lead is type 0, the six leads types 1 (I) to 6 (aVF). */
    private fun show(leads: List<List<Float>>) {
        items.clear()
        leads.forEachIndexed { i, lead ->
            items.add(EcgFullItem(if (leads.size == 1) 0 else i + 1, SPEED, GAIN, lead.toMutableList()))
        }
        // The whole list is replaced, so the adapter is told everything changed.
        adapter.notifyDataSetChanged()
    }

    private companion object {
        const val SPEED = 25f
        const val GAIN = 10
    }
}
