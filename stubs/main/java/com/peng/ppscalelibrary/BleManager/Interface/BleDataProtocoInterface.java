/*
 * Part of the stand-in for the Lefu "PP" body-fat scale SDK (com.peng.ppscalelibrary, not served):
 * what a search reports to the app.
 */
package com.peng.ppscalelibrary.BleManager.Interface;

import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel;
import com.peng.ppscalelibrary.BleManager.Model.LFPeopleGeneral;

public interface BleDataProtocoInterface {

    /** The weight shown while the reading settles. */
    void progressData(LFPeopleGeneral peopleGeneral);

    /** A settled weighing with its impedance and body composition, from the given scale. */
    void lockedData(LFPeopleGeneral peopleGeneral, BleDeviceModel deviceModel);

    /** A weighing the scale stored while no phone was near; isHistory true ends the list. */
    void historyData(boolean isHistory, LFPeopleGeneral peopleGeneral, String timestamp);

    /** A scale the search looks for has been found. */
    void deviceInfo(BleDeviceModel deviceModel);
}
