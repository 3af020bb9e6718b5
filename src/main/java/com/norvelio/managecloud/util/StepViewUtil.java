package com.norvelio.managecloud.util;

import com.githang.stepview.StepView;

import java.util.List;

/**
 * 进度条（StepView）初始化
 */
public class StepViewUtil {

    /**
     * Shows the given step labels, with the first step reached; callers then call
     * selectedStep for the current screen.
     */
    public static void initStepView(StepView stepView, List<String> steps) {
        stepView.setSteps(steps);
        stepView.selectedStep(1);
    }
}
