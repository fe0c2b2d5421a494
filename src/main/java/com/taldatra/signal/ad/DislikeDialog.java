/*
 * A custom dislike dialog for a CSJ express ad. onCreate inflates the binding, turns each
 * FilterWord into a row with its name, and passes clicks back through two optional callbacks. With
 * no callback set, a row click only dismisses the dialog and a prompt click does nothing.
 */
package com.taldatra.signal.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.taldatra.signal.databinding.DlgDislikeCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Own dislike dialog for a CSJ express ad: the ad's filter words as a list, and the
 * personalization prompt below it.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    /**
     * Supplies both the filter words for the rows and the personalization prompt passed on a
     * prompt click.
     */
    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;
    private OnPersonalizationPromptClick onPersonalizationPromptClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        this.dislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgDislikeCustomBinding binding = DlgDislikeCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<FilterWord> words = dislikeInfo.getFilterWords();
        // Built in the same order as words, so a row's position indexes straight back into words.
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        binding.lvDislikeCustom.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        binding.lvDislikeCustom.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the callback runs, even when no callback is set.
            dismiss();
            if (onDislikeItemClick != null) onDislikeItemClick.onItemClick(words.get(position));
        });
        binding.tvPersonalizePrompt.setOnClickListener(v -> {
            // A prompt click leaves the dialog open.
            if (onPersonalizationPromptClick != null)
                onPersonalizationPromptClick.onClick(dislikeInfo.getPersonalizationPrompt());
        });
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }

    /**
     * The listeners read this field at click time, so it can be set before or after the dialog is
     * shown.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.onPersonalizationPromptClick = onPersonalizationPromptClick;
    }
}
