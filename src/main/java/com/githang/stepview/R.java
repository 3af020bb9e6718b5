package com.githang.stepview;

public final class R {
    public static final class attr {
        public static final int svCircleColor=2130772348;
        public static final int svDrawablePadding=2130772355;
        public static final int svFillRadius=2130772351;
        public static final int svLineWidth=2130772353;
        public static final int svSelectedColor=2130772350;
        public static final int svStrokeWidth=2130772352;
        public static final int svTextColor=2130772349;
        public static final int svTextSize=2130772354;
    }
    public static final class style {
        public static final int StepView=2131362025;
    }
    public static final class styleable {
        public static final int[] StepView={2130772348, 2130772349, 2130772350, 2130772351, 2130772352, 2130772353, 2130772354, 2130772355};
        public static final int StepView_svCircleColor=0;
        public static final int StepView_svDrawablePadding=7;
        public static final int StepView_svFillRadius=3;
        public static final int StepView_svLineWidth=5;
        public static final int StepView_svSelectedColor=2;
        public static final int StepView_svStrokeWidth=4;
        public static final int StepView_svTextColor=1;
        public static final int StepView_svTextSize=6;
        
    }
}
