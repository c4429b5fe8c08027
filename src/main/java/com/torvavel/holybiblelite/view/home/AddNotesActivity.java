/*
 * Lets the user write or edit the note on a MarksEntity and hands the edited entity back to the
 * caller. One of the two static starters fills the intent with the entity, its list position and a
 * list of entities, and initEventAndData reads those extras; it relies on initViewCreate having
 * already built the adapter. A text watcher keeps a character counter and the save button's look
 * in step with the text, and sets the isCanSave flag that onClick checks. On save, mode 6 sends
 * the entity to the presenter, which answers through showNotesSuccess; any other mode returns the
 * entity directly with setResult.
 */
package com.torvavel.holybiblelite.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.presenter.home.AddNotesContract;
import com.torvavel.holybiblelite.presenter.home.AddNotesPresenter;
import com.torvavel.holybiblelite.view.home.adapter.AddNotesAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddNotesActivity extends BaseActivity<AddNotesPresenter>
        implements AddNotesContract.AddNotesView, View.OnClickListener {

    @BindView(R.id.iv_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.et_notes)
    EditText mEtNotes;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    private AddNotesAdapter mAdapter;
    /**
     * Index of the entity in the caller's list; it is never used here, only passed through
     * unchanged to the presenter or into the result intent.
     */
    private int mPosition;
    private MarksEntity mMarksEntity;
    // 6 saves through the presenter, any other value returns the edited entity as the result
    private int mAtyType;
    /**
     * Starts false so tapping save does nothing until the watcher has seen non-empty text,
     * including text set programmatically in initEventAndData.
     */
    private boolean isCanSave = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the keyboard opens, so the layout shrinks above the keyboard
        // instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_add_notes;
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        mIvExit.setOnClickListener(this);
        mTvExit.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        // Caps input at 2000 characters, so the counter shown in mTvNum never goes above 2000.
        InputFilter[] filters = {new InputFilter.LengthFilter(2000)};
        mEtNotes.setFilters(filters);
        initRecyclerView();
        mEtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every change, including setText calls: empty text disables saving and
            // greys the counter and button, any other text enables saving and turns them green.
            @Override
            public void afterTextChanged(Editable s) {
                String noteStr = s.toString();
                if (TextUtils.isEmpty(noteStr)) {
                    isCanSave = false;
                    mTvNum.setText("0");
                    mTvNum.setTextColor(getResources().getColor(R.color.gray_979797));
                    mTvSave.setBackgroundResource(R.drawable.bg_cirbead_12_rect_fill_e8e8e8);
                    mTvSave.setTextColor(getResources().getColor(R.color.gray_ADADAD));
                } else {
                    isCanSave = true;
                    // Counts Java chars of the current text, so typing "abc" shows 3.
                    mTvNum.setText(noteStr.length() + "");
                    mTvNum.setTextColor(getResources().getColor(R.color.green_3BCA8C));
                    mTvSave.setBackgroundResource(R.drawable.bg_cirbead_12_rect_fill_3bca8c);
                    mTvSave.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Both starters always put "entity", and the code below dereferences mMarksEntity without
        // a null check.
        mMarksEntity = (MarksEntity) getIntent().getSerializableExtra("entity");
        List entityList = new ArrayList<>();
        // This list becomes the single element of entityList, so the adapter receives one item
        // that holds the whole contents list.
        ArrayList<MarksEntity> contents = (ArrayList<MarksEntity>) getIntent().getExtras().get("entity_list");
        mPosition = getIntent().getIntExtra("position", 0);
        // The four-argument starter sends no aty_type, so its launches fall back to 6.
        mAtyType = getIntent().getIntExtra("aty_type", 6);
        entityList.add(contents);
        mAdapter.setList(entityList);
        if (mAtyType == 6) {
            mTvExit.setText("Add Notes");
            // In mode 6 an empty note is left unset, keeping the field blank and saving disabled;
            // otherwise setText fires the watcher, which updates the counter and enables saving.
            if (!TextUtils.isEmpty(mMarksEntity.getNotes())) {
                mEtNotes.setText(mMarksEntity.getNotes());
            }
        } else {
            mTvExit.setText("Modify Notes");
            mEtNotes.setText(mMarksEntity.getNotes());
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_save:
                // After the field is cleared, isCanSave is false, so an existing note cannot be
                // saved as empty from this screen.
                if (isCanSave) {
                    String noteStr = mEtNotes.getText().toString();
                    mMarksEntity.setNotes(noteStr);
                    if (mAtyType == 6) {
                        // The activity stays open here; showNotesSuccess finishes it once the
                        // presenter reports success.
                        mPresenter.updateNotesData(mMarksEntity, mPosition);
                    } else {
                        // Nothing is stored in this branch; the caller gets the position and the
                        // edited entity back and handles them itself.
                        Intent intent = new Intent();
                        intent.putExtra("position", mPosition);
                        intent.putExtra("entity", mMarksEntity);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    private void initRecyclerView() {
        mRvList.setHasFixedSize(true);
        mRvList.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new AddNotesAdapter();
        mAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mAdapter);
        setItemClickListener();
    }

    private void setItemClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Launches with request code 21 and no aty_type, which means mode 6, saving through the
     * presenter.
     */
    public static void startAddNotesAty(Activity activity, MarksEntity entity, ArrayList<MarksEntity> contents, int mPosition) {
        Intent intent = new Intent(activity, AddNotesActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("position", mPosition);
        intent.putExtra("entity_list", contents);
        activity.startActivityForResult(intent, 21);
    }

    /**
     * Launches with request code 22 and an explicit mode; any value other than 6 takes the
     * return-only branch of onClick.
     */
    public static void startAddNotesAty(Activity activity, MarksEntity entity, ArrayList<MarksEntity> contents, int mPosition, int atyType) {
        Intent intent = new Intent(activity, AddNotesActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("position", mPosition);
        intent.putExtra("entity_list", contents);
        intent.putExtra("aty_type", atyType);
        activity.startActivityForResult(intent, 22);
    }

    /**
     * Result for mode 6: along with entity and position it carries notes_id, the id the presenter
     * passes in, then closes the screen.
     */
    @Override
    public void showNotesSuccess(MarksEntity marksEntity, int noteId, int mPosition) {
        Intent intent = new Intent();
        intent.putExtra("entity", marksEntity);
        intent.putExtra("position", mPosition);
        intent.putExtra("notes_id", noteId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
