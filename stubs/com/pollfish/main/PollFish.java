// Stand-in for the Pollfish survey SDK: shows no survey; keeps what initWith was last given.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;

public class PollFish {
    public static Activity activity;
    public static Position indicatorPosition;

    public static void initWith(Activity activity, ParamsBuilder params) {
        PollFish.activity = activity;
        indicatorPosition = params.position;
    }

    public static class ParamsBuilder {
        Position position;

        /**
         * The API key, release mode and listener are discarded, so no survey-completed callback
         * ever fires.
         */
        public ParamsBuilder(String apiKey) {}

        public ParamsBuilder releaseMode(boolean releaseMode) { return this; }

        public ParamsBuilder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener l) { return this; }

        public ParamsBuilder indicatorPosition(Position position) {
            this.position = position;
            return this;
        }

        public ParamsBuilder build() { return this; }
    }
}
