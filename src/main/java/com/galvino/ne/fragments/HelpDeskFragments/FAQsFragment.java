/*
 * Posts the user id to the help-desk address as the view is built, then fills the list from the
 * reply's questions. Each question is kept twice in reply order: as a QuestionModel in questions
 * and as its text in the adapter. A tapped row's position therefore indexes straight into
 * questions to find its answer. The answer view stays as the layout leaves it until a row is
 * tapped.
 */
package com.galvino.ne.fragments.HelpDeskFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galvino.ne.R;
import com.galvino.ne.general.LoginSharedPreferences;
import com.galvino.ne.models.QuestionModel;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The help desk: fetches the questions and lists them; choosing one shows its answer.
 */
public class FAQsFragment extends Fragment implements AdapterView.OnItemClickListener, Response.Listener, Response.ErrorListener {

    public View view;
    public ListView questionsListView;
    public TextView answerTextView;
    public LoginSharedPreferences loginSharedPreferences;
    /**
     * Must stay parallel to the adapter's rows, because onItemClick uses a row's position as an
     * index here.
     */
    public List<QuestionModel> questions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_faqs, container, false);

        questionsListView = (ListView) view.findViewById(R.id.questionsListView);
        answerTextView = (TextView) view.findViewById(R.id.answerTextView);

        loginSharedPreferences = new LoginSharedPreferences();

        questionsListView.setOnItemClickListener(this);

        // The request goes out whenever a view is created, so each new view fetches the questions
        // again.
        loadQuestions();

        return view;
    }

    private void loadQuestions() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userid", loginSharedPreferences.getId(getActivity()));

            ConnectionVolley connectionVolley = new ConnectionVolley(Request.Method.POST, Url.loadHelpDeskUrl, this, this, params, getActivity(), 1);
            AppController.getInstance().addToRequestQueue(connectionVolley, "helpdesk");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position matches because questions and the row texts are filled in the same loop, in
        // the same order.
        answerTextView.setText(questions.get(position).getAnswer());
        answerTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Response", error.toString());
        Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();
        // Closes ConnectionVolley's shared dialog after the failed request.
        ConnectionVolley.dialog.dismiss();
    }

    @Override
    public void onResponse(Object response) {
        try {
            Log.e("Result", response.toString());
            JSONObject jsonObject = new JSONObject(response.toString());
            // Replies whose "f" is not "loadhelpdesk" are ignored. A success value other than 1
            // shows the same message as a network failure.
            if (jsonObject.getString("f").equals("loadhelpdesk")) {
                jsonObject = jsonObject.getJSONObject("result");
                if (jsonObject.getInt("success") == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("questions");
                    List<String> texts = new ArrayList<>();
                    // getString throws on a missing key. If the third question lacks "answer", the
                    // first two are already in questions, but setAdapter is never reached and the
                    // list stays blank.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject question = jsonArray.getJSONObject(i);
                        questions.add(new QuestionModel(question.getString("id"), question.getString("question"), question.getString("answer")));
                        texts.add(question.getString("question"));
                    }
                    questionsListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, texts));
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.connectionFailed), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
