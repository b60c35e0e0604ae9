/*
 * Lists the scale's questions from one string array and their answers from another, pairing them
 * by index. Each row shows a question with its answer hidden beneath it, and tapping the question
 * shows or hides the answer.
 */
package com.pelmenex.device_module.device_setting.wifi_scale.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityQuestionBinding;
import com.pelmenex.device_module.databinding.DeviceModuleItemS2QuestionsBinding;

/** The Wi-Fi scale's questions and answers; a question's answer shows when it is tapped. */
public class QuestionActivity extends DeviceModuleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceModuleActivityQuestionBinding binding = DeviceModuleActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_scale_faq);
        // The two arrays go together by position. answers needs at least as many entries as
        // questions, or building a row fails when it reads answers[position].
        String[] questions = getResources().getStringArray(R.array.device_module_scale_questions);
        String[] answers = getResources().getStringArray(R.array.device_module_scale_answers);
        binding.lvDatas.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The list is as long as questions; any extra answers are never shown.
                return questions.length;
            }

            @Override
            public Object getItem(int position) {
                return questions[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is built on every call and convertView is not reused. The answer's
                // shown or hidden state lives only in that row's views.
                DeviceModuleItemS2QuestionsBinding row = DeviceModuleItemS2QuestionsBinding.inflate(getLayoutInflater(), parent, false);
                row.tvTitle.setText(questions[position]);
                TextView answer = new TextView(QuestionActivity.this);
                answer.setText(answers[position]);
                row.llDatas.addView(answer);
                // Every row starts with its answer hidden. When a row is built again, for instance
                // after it scrolls out and back, an opened answer is hidden again.
                row.llDatas.setVisibility(View.GONE);
                // Each tap flips the answer between shown and hidden.
                row.tvTitle.setOnClickListener(v -> row.llDatas.setVisibility(
                        row.llDatas.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                return row.getRoot();
            }
        });
    }
}
