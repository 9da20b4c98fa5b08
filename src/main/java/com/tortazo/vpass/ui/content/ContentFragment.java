/*
 * Shows column articles: the first item of a loaded list fills a large top card and the rest go to
 * a RecyclerView through ContentAdapter. On start it draws any list the ContentViewModel already
 * holds, or skeleton placeholders when there is none, then observes the model's contents and
 * message LiveData and asks it to refresh. Each contents update hides the placeholders, redraws,
 * logs a column event and may open, once, an article named in the arguments. Taps on the top card
 * or a row end in openArticle, which marks unread items read and opens the URL in
 * ContentsWebViewActivity or an external app.
 */
package com.tortazo.vpass.ui.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContentFragment extends BaseFragment implements
        ContentViewHolder.OnContentsClickListener {

    @BindView(R.id.list_section)
    public ConstraintLayout listSection;
    @BindView(R.id.content_list)
    public RecyclerView contentList;
    @BindView(R.id.content_top_image)
    public ImageView topImage;
    @BindView(R.id.content_top_text)
    public TextView topText;
    @BindView(R.id.content_top_date)
    public TextView topDate;
    @BindView(R.id.content_top_inner_container)
    public ConstraintLayout topInnerContainer;
    @BindView(R.id.top_article_section)
    public ConstraintLayout topArticleSection;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.message_layout)
    public ConstraintLayout messageSection;
    @BindView(R.id.message_text)
    public TextView messageText;
    @BindView(R.id.content_top_image_unload)
    public ImageView unreadImage;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;

    /**
     * Set only by showSkeletons, so both stay null when cached contents were drawn at start; this
     * is why hideSkeletons checks them.
     */
    public SkeletonScreen topSkeleton;
    public SkeletonScreen listSkeleton;
    public ContentViewModel viewModel;
    public ContentAdapter contentAdapter;
    /**
     * Article to open automatically, taken from the "articleId" argument; Bundle.getString yields
     * null when that key is absent, and equals then never matches.
     */
    public String targetArticleId = "";
    /**
     * Sent as the "from" value of the column event; replaced with "home_column_widget" when the
     * arguments contain that key, whatever its value.
     */
    public String source = "navigation_column";
    /**
     * When true, the first contents update searches for targetArticleId; the flag is then cleared
     * so later updates never reopen the article.
     */
    public Boolean openDetailOnLoad = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.viewModel = ViewModelProviders.of(this).get(ContentViewModel.class);

        Bundle bundle = this.getArguments();
        if(bundle != null) {
            this.targetArticleId = bundle.getString("articleId") ;
            this.openDetailOnLoad = bundle.getBoolean("ContentsDetailShow", false);
            if(bundle.containsKey("home_column_widget")) {
                this.source = "home_column_widget";
            }
        }

        // Starts with an empty mutable list because showContents clears and refills the adapter's
        // list in place.
        this.contentAdapter = new ContentAdapter(new ArrayList<>(), this);
        this.contentList.setAdapter(contentAdapter);
        this.contentList.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // Draws cached contents at once; the progress bar stays visible only while the repository
        // has not yet received contents, meaning a fetch will follow.
        List<? extends Contents> list = this.viewModel.loadContents();
        if (list != null && !list.isEmpty()) {
            this.progress.setVisibility(this.viewModel.isRefreshing()
                    ? View.VISIBLE : View.GONE);
            this.showContents(list);
        } else {
            this.progress.setVisibility(View.GONE);
            this.showSkeletons();
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are replaced when a new view is created.
        this.viewModel.getContentsLiveData().observe(getViewLifecycleOwner(), this::onContentsLoaded);
        this.viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::updateMessage);

        // Runs after observing so the result reaches onContentsLoaded, whether it is fetched later
        // or re-emitted from the cached list.
        this.viewModel.refreshContents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick(R.id.content_top_inner_container)
    public void onClicked(View view) {
        // Relies on initialize having assigned clickListener; this is the method the view binding
        // calls for taps on the top card.
        this.clickListener.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.content_fragment, container, false);
        // Fills the @BindView fields from root; they stay null until this runs, and the other
        // callbacks depend on it.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void updateUi() {
        // Observes with the fragment itself as owner, unlike the view-owned observers in
        // onActivityCreated.
        viewModel.getObservableErrorMessage().observe(this, this::showError);
    }

    @Override
    public void initialize() {
        this.clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.content_top_inner_container:
                        // Reads the LiveData value at click time, so nothing opens before the
                        // first contents update or when that update held an empty list.
                        List<? extends Contents> loaded = viewModel.getContentsLiveData().getValue();
                        if (loaded != null && loaded.size() > 0) {
                            openArticle(loaded.get(0));
                        }
                        break;
                    default:
                }

            }
        };
    }

    @Override
    public void refreshData() {

    }

    public void openArticle(Contents contents){
        // Only an unread item clears the pending keys and is marked read; items already read go
        // straight to opening.
        if (!contents.getReadFlag()) {
            this.viewModel.resetUnreadCount();
            this.viewModel.markRead(contents.getArticleId());

        }


        String articleUrl = BaseClient.resolveHost(contents.getArticleUrl());

        // URLs that ContentsWebViewActivity accepts open inside the app, with the resolved URL
        // passed as the INTENT_KEY_URI extra.
        if (ContentsWebViewActivity.isInAppUrl(articleUrl)) {
            final Intent intent = new Intent(getActivity(), ContentsWebViewActivity.class);
            intent.putExtra("INTENT_KEY_URI", articleUrl);
            startActivity(intent);
        }
        else {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(articleUrl));
            // Other URLs go to any app handling ACTION_VIEW; when none can, the tap does nothing
            // instead of startActivity throwing ActivityNotFoundException.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onContentClick(Contents contents) {
        // A null item or one with no article URL is ignored.
        if (contents != null && !Util.isEmptyString(contents.getArticleUrl())) {
            openArticle(contents);
        }
    }

    private void scrollToTop(){
        this.scrollView.scrollTo(0,0);
    }


    /**
     * コンテンツの読み込み完了時に呼び出されるコールバック
     *
     * @param list コンテンツのリスト
     */
    private void onContentsLoaded(List list) {
        // Hides placeholders and the progress bar before the null check, so even a null update
        // ends the loading state.
        hideSkeletons();
        this.progress.setVisibility(View.GONE);

        // Handler() binds to the current thread's looper, and LiveData calls observers on the main
        // thread, so the scroll to the top runs there 250 ms later, after showContents below has
        // replaced the views.
        Handler handler = new Handler(); //ハンドラを生成
        handler.postDelayed(
                    new Runnable() {
                        public void run() {
                            scrollToTop();
                        }
                    }, 250);
        if (list != null) {
            this.showContents(list);
        }
        // Logged on every contents update, re-emissions from refreshContents included, with status
        // "all" and the entry source.
        trackColumnView("all", source);

        // Searches the whole list, top item included, and opens only the first match; the flag is
        // cleared even when nothing matches.
        if ( openDetailOnLoad && list != null ) {
            openDetailOnLoad = false;
            for (Object item : list) {
                if (((Contents) item).getArticleId().equals(this.targetArticleId)) {
                    this.openArticle((Contents) item);
                     break;
                }
            }
        }

    }

    private void hideSkeletons() {
        if (this.topSkeleton != null) this.topSkeleton.hide();
        if (this.listSkeleton != null) this.listSkeleton.hide();
    }

    private void showError(ErrorMessage errorMessage) {

        if(errorMessage != null) {
            // Cleared before showing so the same error is not shown again the next time the
            // observer is notified; the host activity must be a BaseActivity for the cast below.
            this.viewModel.clearErrorMessage();

            ((BaseActivity)this.getActivity())
                    .showError(ContentFragment.class.getSimpleName(), errorMessage);
        }

    }

    private void showSkeletons() {
        this.topSkeleton = Skeleton.bind(this.topInnerContainer)
                .load(R.layout.content_fragment_top_skeleton)
                .color(R.color.skeletonShimmer)
                .show();

        // The list skeleton stands in for the RecyclerView with one placeholder row and the same
        // shimmer colour as the top skeleton.
        this.listSkeleton = Skeleton.bind(this.contentList)
                .adapter(this.contentAdapter)
                .count(1)
                .load(R.layout.content_list_item_skeleton)
                .color(R.color.skeletonShimmer)
                .show();
    }

    private void showTopArticle(Contents contents) {
        // A null item empties the card: the image is set to none and the title and date are
        // hidden.
        if (contents == null) {
            this.topImage.setImageResource(0);
            this.topText.setVisibility(View.GONE);
            this.topDate.setVisibility(View.GONE);
        } else {
            this.topText.setVisibility(View.VISIBLE);
            this.topDate.setVisibility(View.VISIBLE);
            // Clears the previous thumbnail so it is not shown while the new one loads.
            this.topImage.setImageResource(0);

            this.topText.setText(contents.getTitle());
            // Reformats the published date from the pattern yyyy-MM-dd HH:mm:ss to yyyy.MM.dd.
            this.topDate.setText(Utils.convertDate(
                    contents.getPublishedDate(),
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy.MM.dd"
            ));

            // Both listener methods return false, so Glide still applies its own result to
            // topImage after the card background and placeholder have been switched.
            Glide.with(this.getView())
                    .load(contents.getThumbnailUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            topInnerContainer.setBackgroundResource(R.color.colorBlueGray);
                            unreadImage.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            topInnerContainer.setBackgroundResource(R.color.colorTransparent);
                            unreadImage.setVisibility(View.GONE);
                            return false;
                        }
                    })
            .into(this.topImage);

        }

    }

    private void showContents(List<? extends Contents> list) {
        // An empty list hides both article sections and shows the empty-contents message instead.
        if (list.size() == 0) {
            this.showTopArticle(null);
            this.contentAdapter.getContentsList().clear();
            // Setting the same adapter again makes the RecyclerView drop its rows and bind the
            // refilled list from scratch.
            this.contentList.setAdapter(this.contentAdapter);

            this.messageSection.setVisibility(View.VISIBLE);
            this.messageText.setVisibility(View.VISIBLE);
            this.showMessage(this.getString(R.string.contents_message_empty));
            this.topArticleSection.setVisibility(View.GONE);
            this.listSection.setVisibility(View.GONE);
        } else {
            this.topArticleSection.setVisibility(View.VISIBLE);
            this.listSection.setVisibility(View.VISIBLE);
            this.messageSection.setVisibility(View.GONE);
            // The first item becomes the top card and only the rest become rows: with three items,
            // row 0 is item 1 and row 1 is item 2, and a single item leaves no rows.
            this.showTopArticle(list.get(0));
            this.contentAdapter.getContentsList().clear();
            if (list.size() > 1) {
                this.contentAdapter.getContentsList().addAll(list.subList(1, list.size()));
            }
            this.contentList.setAdapter(this.contentAdapter);
        }
    }

    /**
     * Receives the model's error text; null and empty values both hide the message area.
     */
    private void updateMessage(String message) {
        if (Util.isEmptyString(message)) {
            this.showMessage(null);
        } else {
            this.showMessage(message);
        }
    }

    private void showMessage(String message) {
        if (Util.isEmptyString(message)) {
            this.messageText.setVisibility(View.GONE);
            this.messageSection.setVisibility(View.GONE);
        } else {
            this.messageText.setVisibility(View.VISIBLE);
            this.messageText.setText(message);
            this.messageSection.setVisibility(View.VISIBLE);
        }
    }

    private void trackColumnView(String status, String from) {
        // Builds the parameters of the "column" analytics event sent through the application
        // instance.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("from", from);

        VpassApplication.getInstance().logEvent("column", params);
    }



}
