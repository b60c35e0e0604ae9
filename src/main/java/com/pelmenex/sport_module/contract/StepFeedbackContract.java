package com.pelmenex.sport_module.contract;

import java.util.List;

/** The step-count feedback: the screen and what sends it. */
public interface StepFeedbackContract {

    interface StepFeedbackView {
        /** The choices of where the steps were counted and of the scene. */
        void initDialogDataBack(int step, List<String> fromList, List<String> scenesList);

        /**
         * resultCode is the upload's outcome as the presenter reports it.
         */
        void uploadStepFeedbackBack(int resultCode);
    }

    interface StepFeedbackPresenter {
        void getFeedBackDialogData();

        /**
         * from and scene are choices taken from the lists that initDialogDataBack gives.
         */
        void uploadStepFeedback(int deviceStep, int handStep, String from, String scene);
    }
}
