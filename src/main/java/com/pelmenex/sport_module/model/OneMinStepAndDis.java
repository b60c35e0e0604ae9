/*
 * Builds matching distance and step series for one workout from the sport service, from either
 * 61-table or 80-table records queried by the workout's uid, data source and time window. Both
 * calculation methods append to the same two lists, so calling both, or one twice, joins the
 * series end to end.
 */
package com.pelmenex.sport_module.model;

import com.pelmenex.data_link.data.CopySportGps;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.P1_61_data;
import com.pelmenex.data_link.sport_data.ProtoBuf80Data;

import java.util.ArrayList;
import java.util.List;

public class OneMinStepAndDis {
    /**
     * Parallel lists: entry k of each comes from the same record step.
     */
    List<Float> distanceList;
    List<Integer> stepList;

    public OneMinStepAndDis() {
        distanceList = new ArrayList<>();
        stepList = new ArrayList<>();
    }

    public void calculationFrom61Tb(CopySportGps copySportGps) {
        // Start and end times are multiplied by 1000 as long values, so the window is passed in
        // milliseconds without int overflow.
        List<P1_61_data> data = ModuleRouteSportService.getInstance().getsport61Data
                (copySportGps.getUid(), copySportGps.getData_from(),
                        copySportGps.getStart_time()*1000l, copySportGps.getEnd_time()*1000l, copySportGps.getSport_type(),false);
        //计算1分钟间隔动作差数据
        if (data.size()>0){
            float distanceDim = 0;
            int stepDim = 0;
            for (int i=0;i<data.size();i++){
                P1_61_data p1_61_data = data.get(i);
                String timeS = p1_61_data.getHour() + "/" + p1_61_data.getMin();
                if (!timeS.equals("")) {
                    // The accumulator is appended before being replaced, so records r0..r2 give 0,
                    // r0, r1, r2: one leading zero and one more entry than records.
                    distanceList.add(distanceDim);
                    stepList.add(stepDim);

                    stepDim =  p1_61_data.getStep();
                    distanceDim =  p1_61_data.getDistance();
                }else {
                    stepDim+=p1_61_data.getStep();
                    distanceDim+=p1_61_data.getDistance();
                }
                // The final record's values reach the lists only here, after the loop has already
                // loaded them into the accumulator.
                if (i==data.size()-1){
                    distanceList.add(distanceDim);
                    stepList.add(stepDim);
                }
            }
        }
    }

    public void calculationPaceFrom80Tb(CopySportGps copySportGps) {
        List<ProtoBuf80Data> data = ModuleRouteSportService.getInstance().getSport80Data
                (copySportGps.getUid(), copySportGps.getData_from(),
                        copySportGps.getStart_time()*1000l, copySportGps.getEnd_time()*1000l,false);
        //计算1分钟间隔动作差数据
        if (data!=null&&data.size()>0){
            float distanceDim = 0;
            int stepDim = 0;
            for (int i=0;i<data.size();i++){
                ProtoBuf80Data p1_61_data = data.get(i);
                // State-3 records are skipped; if the final record has state 3, the end-of-loop
                // append never runs and the last kept record's values are left out.
                if (p1_61_data.getState()==3) continue;
                String timeS = p1_61_data.getHour() + "/" + p1_61_data.getMinute();
                if (!timeS.equals("")) {
                    distanceList.add(distanceDim);
                    stepList.add(stepDim);

                    distanceDim =  p1_61_data.getDistance();
                    stepDim =  p1_61_data.getStep();
                }else {
                    distanceDim+=p1_61_data.getDistance();
                    stepDim+=p1_61_data.getStep();
                }
                if (i==data.size()-1){
                    distanceList.add(distanceDim);
                    stepList.add(stepDim);
                }
            }
        }
    }

    public List<Float> getDistanceList() {
        return distanceList;
    }

    /**
     * Hands back the list itself, so later appends show up for callers.
     */
    public List<Integer> getStepList() {
        return stepList;
    }
}
