/*
 * Binds the cards of a data home screen in a multi-type RecyclerView list and merges updated cards
 * into that list. convert picks a binder by view type: step rings, sleep duration, a sport
 * carousel, or a generic value card with an optional measure button. Each bind records the card's
 * position under its dataType in itemMap. When notifyItemMainAdapter merges new items,
 * changeOrAddItem consults that cache first and scans the list only when the cache has no entry.
 * The sport carousel shares mCoverFlowPosition, the header text views and recyclerView with its
 * selection listener and with goToSportActivity, so showSportView must run before the detail
 * screen can open.
 */
package com.pelmenex.sport_module.Fragment.data

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.androidtest.sport.MultipleSportView
import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.blood.ModuleBpMeasureService
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.lib_common.BpSetting
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.gps.activity.SportDetailActivity
import com.pelmenex.sport_module.model.DataHeartItem
import com.pelmenex.sport_module.model.DataMainItem
import com.pelmenex.sport_module.model.DataSportItem
import com.pelmenex.sport_module.model.DataStepItem
import com.pelmenex.sport_module.pojo.data.HistoryRideTraningItem
import com.pelmenex.sport_module.ui.blood.BPMeasureGuideActivity
import com.pelmenex.sport_module.view.recycler.RecyclerCoverFlow
import java.util.Locale

/**
 * mWidth and oneHeight size the generic and sleep cards; the sport card ignores them and fills the
 * parent width.
 */
class DataMainAdapter(data: MutableList<DataMainItem>, val mWidth: Int, val oneHeight: Int) :
    BaseMultiItemQuickAdapter<DataMainItem, BaseViewHolder>(data) {

    /**
     * Registers a layout per item type; the item type of each DataMainItem selects both the layout
     * and, in convert, the binder.
     */
    init {
        addItemType(2, R.layout.sport_module_data_sleep_view)
        addItemType(1, R.layout.sport_module_data_base_view)
        // The AF warning card takes no room: the banner above the cards shows the warning.
        addItemType(6, R.layout.sport_module_data_af_warning_item)
    }


    override fun convert(helper: BaseViewHolder, item: DataMainItem) {

        // Cached before binding so later partial updates can find this card by dataType without a
        // scan; changeOrAddItem checks that the cached position still holds the same dataType
        // before using it.
        itemMap[item.dataType] = helper.adapterPosition
        when (helper.itemViewType){
            0 -> showStepView(helper, item)
            2 -> showSleepView(helper, item)
            4 -> showSportView(helper, item)
            // type 6 has no content to bind
            6 -> {}
            else -> {


                // Generic value card, used for view type 1 and any type not matched above. Its
                // width is half of mWidth minus 10 (mWidth 1080 gives 530) and its height is
                // oneHeight.
                val parentLayout = helper.getView<ConstraintLayout>(R.id.mainBaseLayout)
                val textTitle = helper.getView<TextView>(R.id.mainBaseTitleTxt)
                textTitle.text = item.text
                parentLayout.layoutParams.width = mWidth / 2 - 10
                parentLayout.layoutParams.height = oneHeight
                helper.getView<ImageView>(R.id.mainBaseTitleImg).setImageResource(item.imgId)
                helper.getView<ImageView>(R.id.mainBaseTitleImg).alpha = 0.7F
                helper.getView<TextView>(R.id.mainBaseContentTxt).text = item.showContent
                // needBigSize chooses 30sp over 19sp; both branches set the size because a
                // recycled holder keeps the previous card's size.
                if (item.needBigSize) helper.getView<TextView>(R.id.mainBaseContentTxt).textSize = 30F
                else helper.getView<TextView>(R.id.mainBaseContentTxt).textSize = 19F
                helper.getView<TextView>(R.id.mainBaseUnitTxt).text = item.showUnit
                helper.getView<TextView>(R.id.mainBaseTimeTxt).text = item.syncTime
                when{
                    // Only a card with dataType 8 and needShowMeasure gets the button label and a
                    // click handler that runs the checks in goBpMeasureActivity.
                    item.needShowMeasure && item.dataType == 8 -> {
                        helper.getView<TextView>(R.id.mainBaseMeasureBtn).text = mContext.getString(R.string.home_data_lf_weight)+ ">"
                        helper.getView<TextView>(R.id.mainBaseMeasureBtn).setOnClickListener {
                            goBpMeasureActivity()
                        }
                    }

                    else -> {
                        // Clearing the label blanks the button on recycled holders that earlier
                        // showed a measure card.
                        helper.getView<TextView>(R.id.mainBaseMeasureBtn).text = ""
                    }
                }
            }
        }
    }

    /**
     * Index of the centred sport statistic; it starts at 3, so sportStatistics needs at least four
     * entries when the sport card first binds. The selection listener updates it and
     * goToSportActivity reads it.
     */
    var mCoverFlowPosition = 3
    /**
     * Recreated on every sport bind; it stays null until the first one, which goToSportActivity
     * checks.
     */
    private var dataSportAdapter: DataSportAdapter? = null

    /**
     * False until the carousel reports its first selection. That first callback only moves the
     * highlight, because binding has already written the texts; every later selection rewrites
     * them.
     */
    var isNotFirst = false

    /**
     * Needs at least four entries in datas: indices 0 to 3 feed the walk, stand, calc and other
     * icons in that order, each with current and target values truncated by toInt. With fewer
     * entries the view keeps whatever it showed before.
     */
    private fun showStepView(helper: BaseViewHolder, item: DataMainItem){

        val dataStepItem = item as DataStepItem
        val mulWalkView = helper.getView<MultipleSportView>(R.id.mulWalkView)
        if (dataStepItem.datas.size < 4) return

        mulWalkView.setProgress(dataStepItem.datas)
        mulWalkView.setWalkNumIconTarget(0, dataStepItem.datas[0].currentValue.toInt(), 0, dataStepItem.datas[0].targetValue.toInt())
        mulWalkView.setStandNumIconTarget(0, dataStepItem.datas[1].currentValue.toInt(), 0, dataStepItem.datas[1].targetValue.toInt())
        mulWalkView.setCalcNumIconTarget(0,  dataStepItem.datas[2].currentValue.toInt(), 0, dataStepItem.datas[2].targetValue.toInt())
        mulWalkView.setOtherNumIconTarget(0, dataStepItem.datas[3].currentValue.toInt(), 0, dataStepItem.datas[3].targetValue.toInt())
    }

    /**
     * showContent holds total sleep minutes as a decimal string; for example, "135" shows 2 and 15
     * with the hour and minute units. An empty, zero or negative value blanks the numbers and
     * units and shows the no-data text. A non-numeric string makes toInt throw
     * NumberFormatException.
     */
    private fun showSleepView(helper: BaseViewHolder, item: DataMainItem){
        // show Sleep
        val sleepLayout = helper.getView<ConstraintLayout>(R.id.mainSleepLayout)
        sleepLayout.layoutParams.width = mWidth / 2 - 10
        sleepLayout.layoutParams.height = oneHeight
        helper.getView<ImageView>(R.id.mainSleepTitleImg).setImageResource(item.imgId)
        helper.getView<ImageView>(R.id.mainSleepTitleImg).alpha = 0.7F
        helper.getView<TextView>(R.id.mainSleepTitleTxt).text = item.text
        helper.getView<TextView>(R.id.mainSleepTimeTxt).text = item.syncTime
        if (item.showContent.isNotEmpty()){
            val sleepMin: Int = item.showContent.toInt()
            if (sleepMin > 0){
                val sleepHour: Int = sleepMin / 60
                helper.getView<TextView>(R.id.mainSleepHourTxt).text = "$sleepHour"
                val min: Int = sleepMin % 60
                helper.getView<TextView>(R.id.mainSleepMinTxt).text = "$min"
                helper.getView<TextView>(R.id.mainSleepMinUnitTxt).text = mContext.getText(R.string.sleep_minute)
                helper.getView<TextView>(R.id.mainSleepHourUnitTxt).text = mContext.getText(R.string.sleep_hour)
                helper.getView<TextView>(R.id.mainSleepNoDataTxt).text = ""
            }
            else{
                helper.getView<TextView>(R.id.mainSleepHourTxt).text = ""
                helper.getView<TextView>(R.id.mainSleepMinTxt).text = ""
                helper.getView<TextView>(R.id.mainSleepMinUnitTxt).text = ""
                helper.getView<TextView>(R.id.mainSleepHourUnitTxt).text = ""
                helper.getView<TextView>(R.id.mainSleepNoDataTxt).text = mContext.getText(R.string.sport_module_no_data)
            }
        }
        else{
            helper.getView<TextView>(R.id.mainSleepHourTxt).text = ""
            helper.getView<TextView>(R.id.mainSleepMinTxt).text = ""
            helper.getView<TextView>(R.id.mainSleepMinUnitTxt).text = ""
            helper.getView<TextView>(R.id.mainSleepHourUnitTxt).text = ""
            helper.getView<TextView>(R.id.mainSleepNoDataTxt).text = mContext.getText(R.string.sport_module_no_data)
        }
    }



    /**
     * Reassigned from the holder on each sport bind, so the carousel selection listener updates
     * the views of the latest bind.
     */
    lateinit var sportTimeText: TextView
    lateinit var sportTimeUnitText: TextView
    lateinit var sportCountText: TextView
    lateinit var sportTitleText: TextView

    /**
     * Fills the header from the statistic at mCoverFlowPosition: distance with its unit resource
     * when showType is 0, otherwise time in minutes. It then builds a fresh DataSportAdapter over
     * sportStatistics and scrolls the carousel to that index.
     */
    private fun showSportView(helper: BaseViewHolder, item: DataMainItem){
        val item = item as DataSportItem

        val sportLayout = helper.getView<ConstraintLayout>(R.id.mainSportLayout)

        sportTimeText = helper.getView<TextView>(R.id.mainSportTimeTxt)
        sportTimeUnitText = helper.getView<TextView>(R.id.mainSportTimeUnitTxt)
        sportCountText = helper.getView<TextView>(R.id.mainSportCountTxt)
        sportTitleText = helper.getView<TextView>(R.id.mainSportTitleTxt)

        helper.getView<ImageView>(R.id.mainSportTitleImg).setImageResource(item.imgId)
        helper.getView<ImageView>(R.id.mainSportTitleImg).alpha = 0.7F

        if (item.sportStatistics[mCoverFlowPosition].showType == 0){
            sportTimeText.text = item.sportStatistics[mCoverFlowPosition].distance.toString()
            sportTimeUnitText.setText(item.sportStatistics[mCoverFlowPosition].unitResources)
        }
        else{
            sportTimeText.text = item.sportStatistics[mCoverFlowPosition].time.toString()
            sportTimeUnitText.setText(R.string.sport_module_minutes)

        }
        sportCountText.text = item.sportStatistics[mCoverFlowPosition].count.toString()
        sportTitleText.text = mContext.getString(item.sportStatistics[mCoverFlowPosition].titleMsgResources)


        // Unlike the other cards, the sport card takes the full width and wraps its content
        // height.
        sportLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        sportLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dataSportAdapter = DataSportAdapter(item.sportStatistics)
        recyclerView = helper.getView(R.id.mainSportImgRecycler)
        recyclerView.adapter = dataSportAdapter
        recyclerView.scrollToPosition(mCoverFlowPosition)

        dataSportAdapter!!.setMCoverFlowPosition(mCoverFlowPosition)
        // The listener and the click handler below capture this bind's item, so they keep reading
        // its sportStatistics until a later bind replaces them.
        recyclerView.setOnItemSelectedListener{
            mCoverFlowPosition = it

            dataSportAdapter!!.setMCoverFlowPosition(it)
            if (isNotFirst){
                if (item.sportStatistics[mCoverFlowPosition].showType == 0){
                    sportTimeText.text = item.sportStatistics[mCoverFlowPosition].distance.toString()
                    sportTimeUnitText.setText(item.sportStatistics[mCoverFlowPosition].unitResources)
                }
                else{
                    sportTimeText.text = item.sportStatistics[mCoverFlowPosition].time.toString()
                    sportTimeUnitText.setText(R.string.sport_module_minutes)
                }
                sportCountText.text = item.sportStatistics[mCoverFlowPosition].count.toString()
                sportTitleText.text = mContext.getString(item.sportStatistics[mCoverFlowPosition].titleMsgResources)
                // Setting the flag to false and then to true leaves it true, so only the very
                // first callback skips the text update.
                isNotFirst = false
            }
            isNotFirst = true
        }

        // Tapping a side image smooth-scrolls it to the centre; tapping the centred image opens
        // the sport detail screen.
        dataSportAdapter!!.setOnItemClickListener { adapter, view, position ->
            AwLog.i("DataMainLog", "点击了图片按钮：$position")
            if (position != mCoverFlowPosition) recyclerView.smoothScrollToPosition(position)
            else{
                // 进入运动详情
                goToSportActivity()
            }
        }
    }
    /**
     * Holds the carousel of the most recently bound sport card; showSportView assigns it before
     * attaching the click handler that scrolls it.
     */
    private lateinit var recyclerView: RecyclerCoverFlow
    /**
     * Maps dataType to the adapter position seen at the last bind. Entries can go stale after
     * inserts or reorders, so changeOrAddItem rechecks the range and type before using one.
     */
    var itemMap: MutableMap<Int, Int> = mutableMapOf<Int, Int>()

    /**
     * statusType 0 merges every item and redraws the whole list. Any other value merges only the
     * first item and notifies just its row, so the list must then be non-empty or indexing throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemMainAdapter(statusType: Int, dataItemList: MutableList<DataMainItem>){
        if (statusType == 0){
            dataItemList.forEach {
                changeOrAddItem(it)
            }
            notifyDataSetChanged()
        }
        else notifyItemMyAdapter(dataItemList[0], dataItemList[0].dataType)

    }



    /**
     * Returns the updated index, or -1 when the item was appended because no card had its
     * dataType. It returns -2, changing nothing, when the cached position is out of range or now
     * holds another type. With no cache entry, it scans data and updates a matching card in place.
     */
    private fun changeOrAddItem(it: DataMainItem): Int{
        var itemPos = -2
        val pos = itemMap[it.dataType]
        if (pos != null){
            if (pos >= 0 && pos < data.size && data[pos].dataType == it.dataType){
                itemPos = pos
                changeOneData(pos, it, it.dataType)
            }
        }
        else{
            var index = 0
            for (item: DataMainItem in data){
                if (item.dataType == it.dataType){
                    itemPos = index
                    changeOneData(itemPos, it, it.dataType)
                }
                else index++
            }
            if (itemPos == -2){
                itemPos = -1
                data.add(it)
            }
        }
        return itemPos
    }

    /**
     * dataType 15 replaces the statistics inside the existing DataSportItem, keeping that object
     * and its list. dataType 2 copies four display fields into the existing DataHeartItem. Any
     * other type swaps in the new object. The casts throw ClassCastException when the objects are
     * of other classes.
     */
    private fun changeOneData(pos: Int, mainItem: DataMainItem, dataType: Int) {

        when(dataType){
            15 -> {
                val item1 = data[pos] as DataSportItem
                val item2 = mainItem as DataSportItem
                item1.sportStatistics.clear()
                item1.sportStatistics.addAll(item2.sportStatistics)
            }
            2 -> {
                val item1 = data[pos] as DataHeartItem
                val item2 = mainItem as DataHeartItem

                item1.showContent = item2.showContent
                item1.needBigSize = mainItem.needBigSize
                item1.showUnit = mainItem.showUnit
                item1.syncTime = mainItem.syncTime
            }
            else -> {
                getData()[pos] = mainItem
            }
        }

    }

    /**
     * -1 becomes an insert at the last index because changeOrAddItem appends; -2 sends no
     * notification.
     */
    private fun notifyItemMyAdapter(mainItem: DataMainItem, dataType: Int){
        val itemPos = changeOrAddItem(mainItem)

        if (itemPos == -1) {
            if (data.size > 0) {
                notifyItemInserted(data.size - 1)
            }
        }
        else if (itemPos >= 0) notifyItemChanged(itemPos)

        AwLog.i("DataMainLog", "需要改变的局部ui->  ==$itemPos == ${mainItem.dataType}")
    }

    /**
     * Opens the detail screen for the centred statistic and passes its sport_type. The entry at
     * mCoverFlowPosition must be a HistoryRideTraningItem or the cast throws. Before the first
     * sport bind it does nothing.
     */
    fun goToSportActivity(){
        // 进入运动详情
        if (dataSportAdapter != null){
            val intent = Intent(mContext, SportDetailActivity::class.java)
            val item: HistoryRideTraningItem = dataSportAdapter!!.data!![mCoverFlowPosition] as HistoryRideTraningItem
            intent.putExtra("sport_type", item.sport_type)
            mContext.startActivity(intent)
            hasEnterSportActivity = true
        }
    }
    /**
     * Set to true when the detail screen opens; nothing in this adapter resets it.
     */
    var hasEnterSportActivity = false

    /**
     * The checks run in order, and each failure shows a toast and stops: watch connected, device
     * supports blood pressure measuring, no data sync running. After that, a completed BP setting
     * opens the measuring guide, and a device model listed in bpDeviceList opens its setting
     * screen; any other model gets no response.
     */
    private fun goBpMeasureActivity(){
        // 判断手表是否已经连接
        if (!ModuleRouteDeviceInfoService.getInstance().isWristConnected) {
            ToastUtils.showShortToast(R.string.sport_module_activity_bp_28)
            return
        }
        if (!BluetoothOperation.needShowBloodMeasure()) {
            ToastUtils.showShortToast(R.string.device_no_support)
            return
        }
        if (ModuleRouteDeviceInfoService.getInstance().isSyncDataInfo) {
            ToastUtils.showShortToast(R.string.sport_module_activity_bp_27)
            return
        }
        if (ModuleBpMeasureService.getInstance().isBpSetting) {
            val intent = Intent(mContext, BPMeasureGuideActivity::class.java)
            mContext.startActivity(intent)
        }
        else{
            val deviceType: String = ModuleRouteDeviceInfoService.getInstance().devicemodel
            // Locale.ROOT keeps the uppercased model name independent of the user's locale; under
            // a Turkish locale, for example, i would otherwise become a dotted capital İ.
            if (BpSetting.bpDeviceList.contains(deviceType.uppercase(Locale.ROOT))) {
                RouteUtils.startBloodSettingActivity(deviceType)
            }
        }
    }
}
