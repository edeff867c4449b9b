/*
 * Acts as one Function1 that does one of several view-model jobs, chosen by the kind fixed at
 * construction. Kind 0 posts the article's sender and maps a loaded article resource to its app's
 * LiveData. Kind 2 maps the resource to a Room-backed LiveData of the stored like count. Kind 3
 * attaches page and community sources to senderDetails and returns the article LiveData. Kind 1
 * and every other kind write the received string into navigationEvents, which is how
 * ObserveStateCoroutine forwards its sources.
 */
package app.feeds;

import app.community.CommunityFlowBuilder;
import app.community.CommunityRepository;
import app.community.Resource;
import app.model.NewsItem;
import app.model.Sender;
import app.ui.util.LiveDataUtils;
import app.ui.util.NewsDao;
import app.ui.util.NewsQueryCallable;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import globalsearch.CallbackObserver;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowKt;

public final class BlogArticleDetailsLambda extends Lambda implements Function1 {
    public final int $kind;
    public final BlogArticleDetailsViewModel viewModel;

    public BlogArticleDetailsLambda(BlogArticleDetailsViewModel blogArticleDetailsViewModel, int i) {
        super(1);
        this.$kind = i;
        this.viewModel = blogArticleDetailsViewModel;
    }

    /**
     * Kinds 0 and 2 of invoke both land here, and any kind other than 0 takes the like-count
     * branch.
     */
    public final androidx.lifecycle.LiveData toLiveData(Resource news) {
        int kind = this.$kind;
        androidx.lifecycle.LiveData likeCount = null;
        BlogArticleDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(news, "news");
                androidx.lifecycle.MutableLiveData senderLiveData = viewModel.sender;
                NewsItem article = (NewsItem) news.getData();
                SenderItemResponse senderResponse = article != null ? article.sender : null;
                Sender sender = senderResponse != null ? senderResponse.toSender() : null;
                // postValue lets this run off the main thread. A resource with no data posts null
                // and so clears the sender.
                senderLiveData.postValue(sender);
                NewsItem newsItem = (NewsItem) news.getData();
                String appId = newsItem != null ? newsItem.appId : null;
                // A missing appId or senderId becomes an empty string, so getApp never receives
                // null. For example, an article with no appId looks up app "" for its sender.
                if (appId == null) {
                    appId = "";
                }
                NewsItem newsItem2 = (NewsItem) news.getData();
                String senderId = newsItem2 != null ? newsItem2.senderId : null;
                if (senderId == null) {
                    senderId = "";
                }
                return LiveDataUtils.asLiveData(viewModel.appsRepository.getApp(appId, senderId), null, 3);
            }
            default: {
                Intrinsics.checkNotNullParameter(news, "it");
                NewsItem article = (NewsItem) news.getData();
                // With no article yet, null is returned and no query is built.
                if (article != null) {
                    NewsDao newsDao = viewModel.newsDao;
                    TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
                    androidx.room.RoomSQLiteQuery sqLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT LikeCountResponse FROM news WHERE id = ? and personalFeedItem = ?", 2);
                    String id = article.id;
                    // The query takes the article id at index 1 and the per-app flag at index 2. A
                    // null id is bound as SQL NULL, and because "id = NULL" is never true, such an
                    // article matches no row.
                    if (id == null) {
                        sqLiteQuery.bindNull(1);
                    } else {
                        sqLiteQuery.bindString(1, id);
                    }
                    // loadPerApp is stored as 1 or 0 (true binds 1), so only rows saved under the
                    // same mode match.
                    sqLiteQuery.bindLong(2, (long) (viewModel.loadPerApp ? 1 : 0));
                    // The LiveData watches the news table and reruns the query whenever Room marks
                    // that table changed, so new like counts arrive without another call here.
                    likeCount = newsDao.database.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new NewsQueryCallable(newsDao, sqLiteQuery, 1));
                }
                return likeCount;
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        BlogArticleDetailsViewModel viewModel = this.viewModel;
        int kind = this.$kind;
        switch (kind) {
            case 0:
                return toLiveData((Resource) p0);
            case 1: {
                String it = (String) p0;
                // Both inner branches write the same value, so any kind reaching here just
                // forwards the string. setValue must be called on the main thread.
                switch (kind) {
                    case 1:
                        viewModel.navigationEvents.setValue(it);
                        break;
                    default:
                        viewModel.navigationEvents.setValue(it);
                        break;
                }
                return unit;
            }
            case 2:
                return toLiveData((Resource) p0);
            case 3: {
                NewsItem article = (NewsItem) p0;
                androidx.lifecycle.LiveData articleData = null;
                // A null article returns null and adds no sources.
                if (article != null) {
                    androidx.lifecycle.MediatorLiveData senderDetails = viewModel.senderDetails;
                    String communityId = "";
                    String senderId = article.senderId;
                    String pageId = senderId == null ? "" : senderId;
                    androidx.lifecycle.LiveData pageData = LiveDataUtils.asLiveData(viewModel.pageRepository.getPage(pageId), null, 3);
                    androidx.lifecycle.o1_2 pageObserver = new androidx.lifecycle.o1_2(senderDetails, 3);
                    // Each call adds a new page source and a new community source to
                    // senderDetails, and nothing here removes earlier ones.
                    senderDetails.addSource(pageData, new CallbackObserver(12, pageObserver));
                    if (senderId != null) {
                        communityId = senderId;
                    }
                    CommunityRepository communityRepository = viewModel.communityRepository;
                    // The community flow receives the sender id, or "" when it is absent, in both
                    // id positions.
                    androidx.lifecycle.LiveData communityLiveData = LiveDataUtils.asLiveData(FlowKt.flow(new CommunityFlowBuilder(null, communityRepository, communityId, communityId)), null, 3);
                    androidx.lifecycle.o1_2 communityObserver = new androidx.lifecycle.o1_2(senderDetails, 4);
                    senderDetails.addSource(communityLiveData, new CallbackObserver(12, communityObserver));
                    String appId = article.appId;
                    boolean loadPerApp = viewModel.loadPerApp;
                    // Unlike the page lookup, getArticle receives senderId as stored, so it can be
                    // null here.
                    articleData = LiveDataUtils.asLiveData(viewModel.newsRepository.getArticle(article.id, senderId, appId, loadPerApp), null, 3);
                }
                return articleData;
            }
            default: {
                String it2 = (String) p0;
                switch (kind) {
                    case 1:
                        viewModel.navigationEvents.setValue(it2);
                        break;
                    default:
                        viewModel.navigationEvents.setValue(it2);
                        break;
                }
                return unit;
            }
        }
    }
}
