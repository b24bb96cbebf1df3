/*
 * Builds its list view in code rather than from a layout. It reads every sentence from the
 * database each time the view is made, on the main thread.
 */
package com.ac.englishtoyorubatranslator.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ac.englishtoyorubatranslator.a.SentenceListAdapter;
import com.ac.englishtoyorubatranslator.b.DatabaseHelper;

/**
 * The sentences fragment of PharsesActivity: a list of the sentences, English with Yoruba.
 */
public class SentencesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        // requireContext throws only when the fragment is detached, which is not the case inside
        // onCreateView.
        list.setAdapter(new SentenceListAdapter(new DatabaseHelper(requireContext()).getSentences(), requireContext()));
        return list;
    }
}
