/*
 * Supplies the objects of the app's dependency graph as static factories, most of which null-check
 * their inputs and then build, wrap or fetch one object. The HTTP side is layered: interceptor
 * factories feed provideOkHttpClient, provideOkHttpClientOnboarding copies a client and appends
 * more interceptors, and provideOnboardApiInterface hands a client to Retrofit. The storage side
 * builds one on-disk Room database with a destructive fallback and a migration chain, plus one
 * in-memory Room database. Most DAO factories read from the in-memory database, while the media,
 * feed and read-state DAOs come from the on-disk one. Executors are wrapped as Rx schedulers, and
 * schedulers are wrapped as coroutine dispatchers, which the syncers, repositories and message
 * sender then receive.
 */
package app.di;

import analytics.ImageBinder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import api.RetrofitProvider;

import base.ChannelSendCoroutine;
import base.DefaultThreadFactory;
import base.LastRequestListener;

import io.reactivex.internal.schedulers.ExecutorScheduler;

import dagger.internal.Preconditions;

import cache.CacheManager;

import channels.ChannelsRepository;

import com.quaranix.messenger.android.CoyoApplication;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.model.receive.ErrorResponse;
import com.quaranix.messenger.android.io.model.receive.SectionResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.miko.engage.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import firebase.CoyoFirebaseDataService;

import core.CoreModule;

import app.crash.CrashProxy;

import dao.BookmarkDao;
import dao.ChannelDao;
import dao.ContactDao;
import dao.DraftDao;
import dao.FeedDao;
import dao.MediaDao;
import dao.MessageDao;
import app.ui.util.NewsDao;
import app.ui.util.NotificationDao;
import dao.ReadStateDao;
import dao.StreamDao;
import dao.SyncDao;
import dao.TeamDao;
import dao.UserDao;

import app.sync.AppRepository;
import app.sync.ContactSyncer;
import app.sync.ContextHolder;
import data.LocalFileRepository;
import data.MarkerSyncer;
import data.MessagesSyncerFactory;
import util.MimeTypeGuesser;
import app.sync.PreviewManager;
import app.sync.TokenRefresher;
import data.UserRepository;

import app.community.InvalidationTracker;
import app.community.JitTranslationRepository;
import domain.StorageRepository;
import domain.WidgetRepository;

import app.errors.ErrorHandler;
import app.errors.ErrorViewModel;
import error.ErrorMessageProvider;

import app.deeplink.FeatureManager;

import glide.GlideRequests;

import helper.AttachmentsImageUrlFormatter;
import app.main.ContactUtils;
import app.main.ImageCompressor;
import helper.ImageUrlFormatter;
import helper.Uniqueable;

import images.ImageLoader;

import interceptor.BadRequestInterceptor;
import interceptor.ContextInterceptor;
import interceptor.CoyoHttpLoggingInterceptor;
import interceptor.DefaultHeadersInterceptor;
import interceptor.HostSelectionInterceptor;
import interceptor.LogErrorInterceptor;
import interceptor.OnBoardingInterceptor;
import interceptor.OnboardAuthenticator;
import interceptor.SetApiContextInterceptor;
import interceptor.ThreadTagInterceptor;
import interceptor.TokenAuthenticator;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import json.JsonAdapters;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import messaging.MessageSender;

import modules.MainModule;

import monitoring.LastRequestInterceptor;

import app.ui.util.CommunityDao;
import local.ContactRepository;
import app.database.MessageDaoWrapper;

import retrofit2.Retrofit;

import repository.JitTranslationRepositoryImpl;
import repository.TimelinePermissions;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import storage.Migration1;
import storage.Migration10;
import storage.Migration11;
import storage.Migration12;
import storage.Migration13;
import storage.Migration14;
import storage.Migration15;
import storage.Migration16;
import storage.Migration17;
import storage.Migration18;
import storage.Migration19;
import storage.Migration2;
import storage.Migration20;
import storage.Migration21;
import storage.Migration24;
import storage.Migration25;
import storage.Migration3;
import storage.Migration4;
import storage.Migration5;
import storage.Migration6;
import storage.Migration7;
import storage.Migration8;
import storage.Migration9;
import storage.Migration22;
import app.json.SessionStore;
import storage.Migration23;

import sync.MarkerStore;

import id.zelory.compressor.Compressor;

import util.IoUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import websocket.WebSocketServiceStarter;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

/**
 * Holds no state, and every member is static, so the order in which objects come into being is set
 * only by which factory's result another factory takes as a parameter.
 */
public abstract class AppModule implements dagger.internal.Provider {

	/**
	 * Passes the ten checked dependencies straight to ContactSyncer in the same order. The module
	 * argument is only checked for null and is not used afterwards, as in most factories here.
	 */
	public static ContactSyncer provideContactSyncer(ChannelSendCoroutine module, String cacheDir, CoroutineContext dispatcher, OkHttpClient okHttpClient, Moshi moshi, ContactRepository contactRepository, SessionStore sessionStore, MarkerStore markerStore, IoUtils ioUtils, FeatureManager featureManager, CoyoApiInterface coyoApiInterface) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
		// The second argument is only the name printed when the check fails. A null sessionStore
		// therefore throws an exception naming "sharedPrefsStorage", not the parameter's own name.
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(markerStore, "syncMarkerDaoFactory");
		Intrinsics.checkNotNullParameter(ioUtils, "ioUtils");
		Intrinsics.checkNotNullParameter(featureManager, "featureManager");
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		return new ContactSyncer(cacheDir, dispatcher, okHttpClient, moshi, contactRepository, sessionStore, markerStore, ioUtils, featureManager, coyoApiInterface);
	}

	/**
	 * Turns an Rx Scheduler into a coroutine context. Coroutines launched with the result run
	 * their resumed blocks as tasks on that scheduler's threads, so which scheduler the graph
	 * passes in decides where this code runs.
	 */
	public static CoroutineContext provideCoroutineDispatcher(CoreModule module, Scheduler scheduler) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(scheduler, "scheduler");
		CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
		// Dagger's check throws NullPointerException if the value is null, so a null can never
		// leave this factory as a provided value.
		Preconditions.checkNotNullFromProvides(dispatcher);
		return dispatcher;
	}

	/**
	 * Builds the pool for database work. It keeps two core threads and allows at most three, and
	 * threads above the core count end after 30 idle seconds.
	 */
	public static ThreadPoolExecutor provideDbExecutor(CoreModule module) {
		Objects.requireNonNull(module);
		// With an unbounded LinkedBlockingQueue, a task that arrives while both core threads are
		// busy waits in the queue instead of starting a third thread. The core threads do not time
		// out, because core timeout is left off.
		return new ThreadPoolExecutor(2, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new DefaultThreadFactory());
	}

	/**
	 * Wraps the given executor as an Rx scheduler, so that Rx work observed on it runs on that
	 * executor's threads.
	 */
	public static ExecutorScheduler provide_transactionScheduler(CoreModule module, Executor executor) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(executor, "executor");
		Scheduler defaultScheduler = Schedulers.single();
		// Passing false makes the workers non-interruptible. Disposing a subscription whose task
		// is already running does not interrupt that task's thread.
		ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
		Intrinsics.checkNotNullExpressionValue(scheduler, "from(executor)");
		return scheduler;
	}

	/**
	 * Like every DAO factory here, this one asks the database for the DAO and rejects a null
	 * result. The DAO shares the in-memory database's lifetime, so its rows last only while the
	 * process does.
	 */
	public static ChannelDao provideChannelDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		ChannelDao channelDao = memoryDatabase.channelDao();
		Preconditions.checkNotNullFromProvides(channelDao);
		return channelDao;
	}

	/**
	 * The parameter is a raw JsonAdapter, and several factories here return that same raw type.
	 * The element type therefore does not tell the compiler which adapter arrives, and the graph's
	 * binding decides it.
	 */
	public static BadRequestInterceptor provideBadRequestInterceptor(CoreModule module, JsonAdapter adapter) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		return new BadRequestInterceptor(adapter);
	}

	/**
	 * Builds the base HTTP client. Five application interceptors and one network interceptor run
	 * on every call, and responses are cached on disk in the app's cache directory.
	 */
	public static OkHttpClient provideOkHttpClient(CoreModule module, Context context, ThreadTagInterceptor threadTagInterceptor, HostSelectionInterceptor hostSelectionInterceptor, SetApiContextInterceptor setApiContextInterceptor, CoyoHttpLoggingInterceptor coyoHttpLoggingInterceptor, LogErrorInterceptor logErrorInterceptor, LastRequestInterceptor lastRequestInterceptor) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(threadTagInterceptor, "threadTagInterceptor");
		Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
		Intrinsics.checkNotNullParameter(setApiContextInterceptor, "setApiContextInterceptor");
		Intrinsics.checkNotNullParameter(coyoHttpLoggingInterceptor, "coyoHttpLoggingInterceptor");
		Intrinsics.checkNotNullParameter(logErrorInterceptor, "logErrorInterceptor");
		Intrinsics.checkNotNullParameter(lastRequestInterceptor, "lastRequestInterceptor");
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// OkHttp runs application interceptors in the order they are added, so a request passes
		// through thread tagging, then host selection, then API context, then logging, then error
		// logging. Changing this order changes what each later interceptor sees.
		builder.addInterceptor(threadTagInterceptor);
		builder.addInterceptor(hostSelectionInterceptor);
		builder.addInterceptor(setApiContextInterceptor);
		builder.addInterceptor(coyoHttpLoggingInterceptor);
		builder.addInterceptor(logErrorInterceptor);
		Intrinsics.checkNotNullParameter(lastRequestInterceptor, "interceptor");
		// Network interceptors see the request as it goes onto the network, after cache lookup and
		// redirects. A response served from the cache never reaches this interceptor.
		builder.addNetworkInterceptor(lastRequestInterceptor);
		// The cache is capped at 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB). It lives in a
		// subdirectory of the application context's cache directory, so the system may clear it
		// under storage pressure.
		builder.cache(new okhttp3.Cache(new File(context.getApplicationContext().getCacheDir(), "coyo_network"), 10L * 1024 * 1024));
		return builder.build();
	}

	/**
	 * This DAO comes from the in-memory database, so contacts cached through it are gone after a
	 * process restart.
	 */
	public static ContactDao provideContactDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		ContactDao contactDao = memoryDatabase.contactDao();
		Preconditions.checkNotNullFromProvides(contactDao);
		return contactDao;
	}

	/**
	 * Messages read through this DAO live in the in-memory database and last only for the process
	 * lifetime.
	 */
	public static MessageDao provideMessageDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		MessageDao messageDao = memoryDatabase.messageDao();
		Preconditions.checkNotNullFromProvides(messageDao);
		return messageDao;
	}

	/**
	 * Unlike most DAOs here, this one comes from the on-disk database, so media rows survive
	 * process restarts and go through the migration chain.
	 */
	public static MediaDao provideMediaDao(CoreModule module, CoyoDatabase database) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(database, "database");
		MediaDao mediaDao = database.mediaDao();
		Preconditions.checkNotNullFromProvides(mediaDao);
		return mediaDao;
	}

	/**
	 * The body matches provideCoroutineDispatcher. Only the scheduler the graph binds to this
	 * parameter separates the two dispatchers.
	 */
	public static CoroutineContext provideBackgroundDispatcher(CoreModule module, Scheduler scheduler) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(scheduler, "scheduler");
		CoroutineDispatcher dispatcher = RxSchedulerKt.asCoroutineDispatcher(scheduler);
		Preconditions.checkNotNullFromProvides(dispatcher);
		return dispatcher;
	}

	/**
	 * Builds the on-disk Room database. Versions 1 to 13 are wiped instead of migrated, downgrades
	 * are wiped, and every newer version is moved forward through the Migration1 to Migration25
	 * chain.
	 */
	public static CoyoDatabase provideCoyoDatabase(CoreModule module, Context context, Executor dbExecutor, Executor queriesExecutor, Executor transactionsExecutor, SessionStore sessionStore) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "appContext");
		Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");
		Intrinsics.checkNotNullParameter(queriesExecutor, "queriesExecutor");
		Intrinsics.checkNotNullParameter(transactionsExecutor, "transactionsExecutor");
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		// Room stores the file under the given name in the app's database directory and generates
		// the implementation of the abstract database class.
		RoomDatabase.Builder builder = Room.databaseBuilder(context, CoyoDatabase.class, "coyo.db");
		Intrinsics.checkNotNullParameter(dbExecutor, "executor");
		builder.setQueryExecutor(dbExecutor);
		// IntRange(1, 13) includes both ends, which makes the 13 versions 1, 2, …, 13.
		// Arrays.copyOf with the full length yields an equal array, and the loop registers each
		// version for destructive fallback.
		int[] intArray = CollectionsKt.toIntArray(CollectionsKt.toList(new IntRange(1, 13)));
		int[] startVersions = Arrays.copyOf(intArray, intArray.length);
		Intrinsics.checkNotNullParameter(startVersions, "startVersions");
		for (int version : startVersions) {
			// For example, a device still on version 7 gets its tables dropped and recreated empty
			// at the current schema. No migration runs and its data is not kept.
			builder.fallbackToDestructiveMigrationFrom(version);
		}
		// If the file's version is higher than the schema version this code expects, Room drops
		// and recreates the database instead of failing to open.
		builder.fallbackToDestructiveMigrationOnDowngrade();
		// Migrations 1, 3, 4, 5, 7 and 9 read sessionStore; the rest take no arguments.
		// Each migration leads from its start version to the next one, in the order given, from
		// version 14 (Migration1) to version 39 (Migration25).
		builder.addMigrations(new Migration1(sessionStore), new Migration2(), new Migration3(sessionStore), new Migration4(sessionStore), new Migration5(sessionStore), new Migration6(), new Migration7(sessionStore), new Migration8(), new Migration9(sessionStore), new Migration10(), new Migration11(), new Migration12(), new Migration13(), new Migration14(), new Migration15(), new Migration16(), new Migration17(), new Migration18(), new Migration19(), new Migration20(), new Migration21(), new Migration22(), new Migration23(), new Migration24(), new Migration25());
		// After these calls, queries go to queriesExecutor and transactions to
		// transactionsExecutor in the database that build() produces.
		Intrinsics.checkNotNullParameter(queriesExecutor, "executor");
		builder.setQueryExecutor(queriesExecutor);
		Intrinsics.checkNotNullParameter(transactionsExecutor, "executor");
		builder.setTransactionExecutor(transactionsExecutor);
		// build() does not open the file. Any migrations or destructive fallback run on first
		// access, so migration errors show up at the first query, not here.
		return (CoyoDatabase) builder.build();
	}

	/**
	 * Same construction as provide_transactionScheduler. The executor the graph binds here becomes
	 * the thread source for API calls observed on this scheduler.
	 */
	public static ExecutorScheduler providesApiScheduler(CoreModule module, Executor executor) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(executor, "executor");
		Scheduler defaultScheduler = Schedulers.single();
		ExecutorScheduler scheduler = new ExecutorScheduler(executor, false);
		Intrinsics.checkNotNullExpressionValue(scheduler, "from(executor)");
		return scheduler;
	}

	/**
	 * Reads the client-type header value from string resources. Resources.getString throws
	 * Resources.NotFoundException if the id has no value.
	 */
	public static DefaultHeadersInterceptor provideDefaultHeadersInterceptor(CoreModule module, JsonAdapter adapter, Resources resources) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(adapter, "jsonAdapter");
		Intrinsics.checkNotNullParameter(resources, "resources");
		String clientType = resources.getString(R.string.x_client_type_header);
		Intrinsics.checkNotNullExpressionValue(clientType, "resources.getString(R.string.x_client_type_header)");
		return new DefaultHeadersInterceptor(adapter, clientType);
	}

	/**
	 * The interceptor gets the session store, so whatever it reads from there is read per request,
	 * not fixed when the client is built.
	 */
	public static HostSelectionInterceptor provideHostSelectionInterceptor(CoreModule module, SessionStore sessionStore) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		return new HostSelectionInterceptor(sessionStore);
	}

	/**
	 * Builds the in-memory Room database that backs most of the DAOs in this module.
	 */
	public static CoyoMemoryDatabase provideMemoryDatabase(CoreModule module, Context context, Executor dbExecutor) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "appContext");
		Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(CoyoMemoryDatabase.class, "klass");
		// A null name makes Room create an in-memory database. Nothing is written to a file, and
		// all tables start empty on each process start.
		RoomDatabase.Builder builder = new RoomDatabase.Builder(context, CoyoMemoryDatabase.class, null);
		Intrinsics.checkNotNullParameter(dbExecutor, "executor");
		builder.setQueryExecutor(dbExecutor);
		// Because nothing persists, schema changes never meet old data here, and a destructive
		// fallback replaces the need for migrations.
		builder.fallbackToDestructiveMigration();
		return (CoyoMemoryDatabase) builder.build();
	}

	/**
	 * Builds a new tracker on each call. How often this factory runs is decided by the graph's
	 * scoping.
	 */
	public static InvalidationTracker provideInvalidationTracker(MainModule module) {
		Objects.requireNonNull(module);
		return new InvalidationTracker();
	}

	/**
	 * Note the argument order: the API interface comes first and the session store second, the
	 * reverse of this factory's parameters.
	 */
	public static JitTranslationRepositoryImpl provideJitTranslationRepository(MainModule module, SessionStore sessionStore, CoyoApiInterface coyoApiInterface) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		return new JitTranslationRepositoryImpl(coyoApiInterface, sessionStore);
	}

	/**
	 * Delegates to JsonAdapters.adapter with the module, the Moshi instance and ErrorResponse as
	 * the target class.
	 */
	public static JsonAdapter provideErrorResponseAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", ErrorResponse.class, "moshi.adapter(ErrorResponse::class.java)");
	}

	/**
	 * Builds a Moshi adapter for a JSON array of sections instead of a single object.
	 */
	public static JsonAdapter provideSectionResponseAdapter(CoreModule module, Moshi moshi) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Types.newParameterizedType describes List<SectionResponse>, so a body like [{…},{…}]
		// parses into a two-element list.
		JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, SectionResponse.class));
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ionResponse::class.java))");
		return adapter;
	}

	/**
	 * Adapter for the timeline's item-created socket message, built through the same JsonAdapters
	 * helper as the other socket adapters.
	 */
	public static JsonAdapter provideItemCreatedAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated.class, "moshi.adapter(WebSocketR\u2026.ItemCreated::class.java)");
	}

	/**
	 * The listener gets the crash proxy, which ties the record of the last request to crash
	 * reporting.
	 */
	public static LastRequestListener provideLastRequestListener(CoreModule module, CrashProxy crashProxy) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
		return new LastRequestListener(crashProxy);
	}

	/**
	 * Sync bookkeeping kept in this DAO lives in the in-memory database, so it starts empty after
	 * each process start.
	 */
	public static SyncDao provideSyncDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		SyncDao syncDao = memoryDatabase.syncDao();
		Preconditions.checkNotNullFromProvides(syncDao);
		return syncDao;
	}

	/**
	 * Returns the stream DAO from the in-memory database.
	 */
	public static StreamDao provide_feedDao_copy(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		StreamDao streamDao = memoryDatabase.streamDao();
		Preconditions.checkNotNullFromProvides(streamDao);
		return streamDao;
	}

	/**
	 * The interceptor holds the crash proxy. It is added fifth among the base client's application
	 * interceptors, after logging.
	 */
	public static LogErrorInterceptor provideLogErrorInterceptor(CoreModule module, CrashProxy crashProxy) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
		return new LogErrorInterceptor(crashProxy);
	}

	/**
	 * Notifications cached through this DAO sit in the in-memory database.
	 */
	public static NotificationDao provideNotificationDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		NotificationDao notificationDao = memoryDatabase.notificationDao();
		Preconditions.checkNotNullFromProvides(notificationDao);
		return notificationDao;
	}

	/**
	 * The formatter receives the session store and the preview manager, so any URL it builds can
	 * depend on current session state.
	 */
	public static AttachmentsImageUrlFormatter provideAttachmentsImageUrlFormatter(MainModule module, SessionStore sessionStore, PreviewManager previewManager) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharePrefsStorage");
		Intrinsics.checkNotNullParameter(previewManager, "previewManager");
		return new AttachmentsImageUrlFormatter(sessionStore, previewManager);
	}

	/**
	 * The feed DAO is served from the on-disk database, so cached feed rows persist across
	 * restarts.
	 */
	public static FeedDao provide_feedDao(CoreModule module, CoyoDatabase database) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(database, "database");
		FeedDao feedDao = database.feedDao();
		Preconditions.checkNotNullFromProvides(feedDao);
		return feedDao;
	}

	/**
	 * Returns the absolute path of the app's internal cache directory as a string. It throws if
	 * the path is null.
	 */
	public static String provideCacheDirectoryPath(MainModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		String path = context.getCacheDir().getPath();
		Intrinsics.checkNotNullExpressionValue(path, "context.cacheDir.path");
		Preconditions.checkNotNullFromProvides(path);
		return path;
	}

	/**
	 * Wraps the context in an interceptor. The base client built above does not add it.
	 */
	public static ContextInterceptor provideContextInterceptor(CoreModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		return new ContextInterceptor(context);
	}

	/**
	 * Constructor arguments keep the order of this factory's parameters.
	 */
	public static MarkerSyncer provideMarkerSyncer(ChannelSendCoroutine module, MarkerStore markerStore, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, ContactRepository contactRepository) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(markerStore, "syncMarkerDaoFactory");
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
		return new MarkerSyncer(markerStore, coyoApiInterface, dispatcher, contactRepository);
	}

	/**
	 * The DAO comes from the in-memory database's newsDao accessor.
	 */
	public static NewsDao provideFileDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		NewsDao newsDao = memoryDatabase.newsDao();
		Preconditions.checkNotNullFromProvides(newsDao);
		return newsDao;
	}

	/**
	 * Gives ContactUtils the context and session store in that order.
	 */
	public static ContactUtils provideContactUtils(MainModule module, Context context, SessionStore sessionStore) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(sessionStore, "sharePrefsStorage");
		return new ContactUtils(context, sessionStore);
	}

	/**
	 * Derives the onboarding client from an existing client instead of building one from scratch.
	 */
	public static OkHttpClient provideOkHttpClientOnboarding(CoreModule module, OkHttpClient httpClient, DefaultHeadersInterceptor defaultHeadersInterceptor, OnBoardingInterceptor onBoardingInterceptor, BadRequestInterceptor badRequestInterceptor) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(httpClient, "httpClient");
		Intrinsics.checkNotNullParameter(defaultHeadersInterceptor, "defaultHeadersInterceptor");
		Intrinsics.checkNotNullParameter(onBoardingInterceptor, "onBoardingInterceptor");
		Intrinsics.checkNotNullParameter(badRequestInterceptor, "badRequestInterceptor");
		Objects.requireNonNull(httpClient);
		// The copying builder starts with the source client's interceptors, cache and settings.
		// The three added here run after all inherited application interceptors, and the source
		// client stays unchanged.
		OkHttpClient.Builder builder = new OkHttpClient.Builder(httpClient);
		// The order after copying is default headers, then onboarding, then bad-request handling,
		// so the last one sees requests that already carry the headers added by the first two.
		builder.addInterceptor(defaultHeadersInterceptor);
		builder.addInterceptor(onBoardingInterceptor);
		builder.addInterceptor(badRequestInterceptor);
		return builder.build();
	}

	/**
	 * The service holds the analytics instance and crash proxy given here.
	 */
	public static CoyoFirebaseDataService provideCoyoFirebaseDataService(MainModule module, FirebaseAnalytics analytics, CrashProxy crashProxy) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
		return new CoyoFirebaseDataService(analytics, crashProxy);
	}

	/**
	 * The returned interceptor reads the session store on each request it handles.
	 */
	public static OnBoardingInterceptor provideTokenRefresherInterceptor(CoreModule module, SessionStore sessionStore) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		return new OnBoardingInterceptor(sessionStore);
	}

	/**
	 * The wrapped interceptor is set to Level.NONE, so it logs nothing until that level is raised.
	 */
	public static CoyoHttpLoggingInterceptor provideHttpLoggingInterceptor(CoreModule module) {
		Objects.requireNonNull(module);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
		Intrinsics.checkNotNullParameter(level, "<set-?>");
		loggingInterceptor.level(level);
		return new CoyoHttpLoggingInterceptor(loggingInterceptor);
	}

	/**
	 * Builds the onboarding API from the shared Retrofit base builder, with whatever client the
	 * graph passes in.
	 */
	public static OnboardApiInterface provideOnboardApiInterface(CoreModule module, Moshi moshi, Scheduler apiScheduler, OkHttpClient httpClient) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		Intrinsics.checkNotNullParameter(apiScheduler, "apiScheduler");
		Intrinsics.checkNotNullParameter(httpClient, "httpClient");
		// The base builder brings the Moshi converter and the API scheduler; setting the client
		// afterwards makes every call go through httpClient's interceptor chain.
		Retrofit.Builder retrofitBuilder = RetrofitProvider.provideBaseRetrofitBuilder(moshi, apiScheduler);
		Objects.requireNonNull(httpClient, "client == null");
		retrofitBuilder.client(httpClient);
		// Retrofit's create returns a proxy that implements the interface, and calls on it are
		// turned into HTTP requests.
		Object service = retrofitBuilder.build().create(OnboardApiInterface.class);
		Intrinsics.checkNotNullExpressionValue(service, "provideBaseRetrofitBuild\u2026ApiInterface::class.java)");
		OnboardApiInterface onboardApiInterface = (OnboardApiInterface) service;
		Preconditions.checkNotNullFromProvides(onboardApiInterface);
		return onboardApiInterface;
	}

	/**
	 * Configures the image compressor with a maximum width of 1600, a maximum height of 160 and
	 * quality 75 on the 0–100 scale, then wraps it.
	 */
	public static ImageCompressor provideImageCompressor(MainModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Compressor compressor = new Compressor(context);
		compressor.setMaxWidth(1600);
		compressor.setMaxHeight(160);
		compressor.setQuality(75);
		Intrinsics.checkNotNullExpressionValue(compressor, "Compressor(context).setM\u2026eight(160).setQuality(75)");
		return new ImageCompressor(compressor);
	}

	/**
	 * Drafts kept through this DAO live in memory only and start empty on each process start.
	 */
	public static DraftDao provide_draftDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		DraftDao draftDao = memoryDatabase.draftDao();
		Preconditions.checkNotNullFromProvides(draftDao);
		return draftDao;
	}

	/**
	 * getInstance returns the process-wide analytics instance for this context, so repeated calls
	 * yield the same object.
	 */
	public static FirebaseAnalytics provideFirebaseAnalytics(MainModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
		Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
		Preconditions.checkNotNullFromProvides(instance);
		return instance;
	}

	/**
	 * The interceptor is given the session store and is added third in the base client, after host
	 * selection.
	 */
	public static SetApiContextInterceptor provideSetApiContextInterceptor(CoreModule module, SessionStore sessionStore) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		return new SetApiContextInterceptor(sessionStore);
	}

	/**
	 * Note the constructor order (context, glide, attachments formatter, contact utils, image
	 * formatter) differs from the parameter order.
	 */
	public static ImageLoader provideImageLoader(MainModule module, Context context, ImageUrlFormatter imageUrlFormatter, AttachmentsImageUrlFormatter attachmentsImageUrlFormatter, com.bumptech.glide.RequestManager glide, ContactUtils contactUtils) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
		Intrinsics.checkNotNullParameter(attachmentsImageUrlFormatter, "attachmentsImageUrlFormatter");
		Intrinsics.checkNotNullParameter(glide, "glide");
		Intrinsics.checkNotNullParameter(contactUtils, "contactUtils");
		return new ImageLoader(context, glide, attachmentsImageUrlFormatter, contactUtils, imageUrlFormatter);
	}

	/**
	 * The read-state DAO comes from the on-disk database, so read markers persist across restarts.
	 */
	public static ReadStateDao provideReadStateDao(CoreModule module, CoyoDatabase database) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(database, "database");
		ReadStateDao readStateDao = database.readStateDao();
		Preconditions.checkNotNullFromProvides(readStateDao);
		return readStateDao;
	}

	/**
	 * Builds the general image URL formatter from the context and session store.
	 */
	public static ImageUrlFormatter provideImageUrlFormatter(MainModule module, Context context, SessionStore sessionStore) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(sessionStore, "sharePrefsStorage");
		return new ImageUrlFormatter(context, sessionStore);
	}

	/**
	 * Community rows read through this DAO live in the in-memory database.
	 */
	public static CommunityDao provideCommunityDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		CommunityDao communityDao = memoryDatabase.communityDao();
		Preconditions.checkNotNullFromProvides(communityDao);
		return communityDao;
	}

	/**
	 * Has no inputs besides the module and returns a new IoUtils.
	 */
	public static IoUtils provideOnBoardfileUtil(MainModule module) {
		Objects.requireNonNull(module);
		return new IoUtils();
	}

	/**
	 * The refresher is built on the onboarding API, so its calls run through the client that
	 * interface was created with.
	 */
	public static TokenRefresher provideKotlinonBoardingAuthenticator(CoreModule module, SessionStore sessionStore, OnboardApiInterface onboardApiInterface) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(onboardApiInterface, "onBoardingApiInterface");
		return new TokenRefresher(onboardApiInterface, sessionStore);
	}

	/**
	 * The resulting interceptor is the network interceptor added in provideOkHttpClient, and it
	 * reports to the given listener.
	 */
	public static LastRequestInterceptor provideLastRequestInterceptor(CoreModule module, LastRequestListener lastRequestListener) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(lastRequestListener, "lastRequestListener");
		return new LastRequestInterceptor(lastRequestListener);
	}

	/**
	 * The repository takes the storage DAO straight from the on-disk database rather than through
	 * a separate DAO factory.
	 */
	public static StorageRepository provideStorageRepository(MainModule module, Context context, CoyoDatabase coyoDatabase, CoyoApiInterface coyoApiInterface) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(coyoDatabase, "coyoDatabase");
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		return new StorageRepository(context, coyoDatabase.storageDao(), coyoApiInterface);
	}

	/**
	 * The sender writes through the DAO wrapper and runs its coroutine work on the given
	 * dispatcher.
	 */
	public static MessageSender provideMessageSender(MainModule module, ChannelsRepository channelsRepository, ErrorHandler errorHandler, MessageDaoWrapper messageDaoWrapper, CoroutineContext dispatcher) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		Intrinsics.checkNotNullParameter(messageDaoWrapper, "messagesDaoWrapper");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		return new MessageSender(channelsRepository, errorHandler, messageDaoWrapper, dispatcher);
	}

	/**
	 * Bookmarks read through this DAO live in the in-memory database.
	 */
	public static BookmarkDao provideBookmarkDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		BookmarkDao bookmarkDao = memoryDatabase.bookmarkDao();
		Preconditions.checkNotNullFromProvides(bookmarkDao);
		return bookmarkDao;
	}

	/**
	 * Builds a factory of message syncers. Each syncer it makes shares the same DAO wrapper, API
	 * and dispatcher.
	 */
	public static MessagesSyncerFactory provideMessageRepository(ChannelSendCoroutine module, MessageDaoWrapper messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		return new MessagesSyncerFactory(messageDaoWrapper, coyoApiInterface, dispatcher);
	}

	/**
	 * Adapter for socket notification messages, built through JsonAdapters.adapter.
	 */
	public static JsonAdapter provideWebSocketNotificationAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketNotificationResponse.class, "moshi.adapter(WebSocketN\u2026tionResponse::class.java)");
	}

	/**
	 * Takes no inputs besides the module and returns a new guesser.
	 */
	public static MimeTypeGuesser provideMimeTypeGuesser(MainModule module) {
		Objects.requireNonNull(module);
		return new MimeTypeGuesser();
	}

	/**
	 * Adapter for comment-like socket messages.
	 */
	public static JsonAdapter provideCommentLikeAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse.class, "moshi.adapter(WebSocketR\u2026LikeResponse::class.java)");
	}

	/**
	 * The binder gets the loader together with the same URL formatter the loader was built with,
	 * if the graph binds one formatter.
	 */
	public static ImageBinder provideImageBinder(MainModule module, ImageLoader imageLoader, ImageUrlFormatter imageUrlFormatter) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
		Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
		return new ImageBinder(imageLoader, imageUrlFormatter);
	}

	/**
	 * Adapter for file-like socket messages.
	 */
	public static JsonAdapter provideFileLikeAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketResponse.FileLikeWebSocketResponse.LikeResponse.class, "moshi.adapter(WebSocketR\u2026LikeResponse::class.java)");
	}

	/**
	 * Constructor arguments follow this factory's parameter order.
	 */
	public static UserRepository provideUserRepository(MainModule module, CoyoApiInterface apiInterface, SessionStore sessionStore, CoroutineContext dispatcher, ErrorHandler errorHandler, FeatureManager featureManager) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		Intrinsics.checkNotNullParameter(featureManager, "featureManager");
		return new UserRepository(apiInterface, sessionStore, dispatcher, errorHandler, featureManager);
	}

	/**
	 * Adapter for item-deleted socket messages.
	 */
	public static JsonAdapter provideItemDeletedAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse.class, "moshi.adapter(WebSocketR\u2026etedResponse::class.java)");
	}

	/**
	 * The preview manager receives the socket service starter along with the API and session
	 * store.
	 */
	public static PreviewManager providePreviewManager(MainModule module, Context context, CoyoApiInterface coyoApiInterface, SessionStore sessionStore, CoroutineContext dispatcher, ErrorHandler errorHandler, WebSocketServiceStarter webSocketServiceStarter) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		Intrinsics.checkNotNullParameter(webSocketServiceStarter, "webSocketServiceStarter");
		return new PreviewManager(context, coyoApiInterface, sessionStore, dispatcher, errorHandler, webSocketServiceStarter);
	}

	/**
	 * Adapter for item-reported socket messages.
	 */
	public static JsonAdapter provideItemReportedAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse.class, "moshi.adapter(WebSocketR\u2026rtedResponse::class.java)");
	}

	/**
	 * The authenticator holds the token refresher built from the onboarding API, plus the session
	 * store, analytics service, crash proxy and error handler.
	 */
	public static TokenAuthenticator provideTokenAuthenticator(CoreModule module, SessionStore sessionStore, CoyoFirebaseDataService coyoFirebaseDataService, TokenRefresher tokenRefresher, CrashProxy crashProxy, ErrorHandler errorHandler) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(coyoFirebaseDataService, "coyoFirebaseDataService");
		Intrinsics.checkNotNullParameter(tokenRefresher, "tokenRefresher");
		Intrinsics.checkNotNullParameter(crashProxy, "crashProxy");
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		return new TokenAuthenticator(sessionStore, coyoFirebaseDataService, tokenRefresher, crashProxy, errorHandler);
	}

	/**
	 * Adapter for item-updated socket messages.
	 */
	public static JsonAdapter provideItemUpdatedAdapter(CoreModule module, Moshi moshi) {
		return JsonAdapters.adapter(module, moshi, "moshi", WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse.class, "moshi.adapter(WebSocketR\u2026atedResponse::class.java)");
	}

	/**
	 * Returns the Glide request manager for the context.
	 */
	public static com.bumptech.glide.RequestManager provideGlideRequestManager(MainModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		// The cast requires Glide.with to return a GlideRequests; otherwise it throws
		// ClassCastException when this factory runs.
		GlideRequests glideRequests = (GlideRequests) com.bumptech.glide.Glide.with(context);
		Intrinsics.checkNotNullExpressionValue(glideRequests, "with(context)");
		Preconditions.checkNotNullFromProvides(glideRequests);
		return glideRequests;
	}

	/**
	 * Users read through this DAO live in the in-memory database.
	 */
	public static UserDao provideContactUserDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		UserDao userDao = memoryDatabase.userDao();
		Preconditions.checkNotNullFromProvides(userDao);
		return userDao;
	}

	/**
	 * The authenticator uses the onboarding API. The parameter name differs from its check name
	 * but both refer to the same error handler.
	 */
	public static OnboardAuthenticator provideOnboardAuthenticator(CoreModule module, SessionStore sessionStore, OnboardApiInterface onboardApiInterface, ErrorHandler viewModelErrorHandler) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
		Intrinsics.checkNotNullParameter(viewModelErrorHandler, "viewModelErrorHandler");
		return new OnboardAuthenticator(sessionStore, onboardApiInterface, viewModelErrorHandler);
	}

	/**
	 * Creates nothing. It returns the given TimelinePermissions object as the WidgetRepository, so
	 * both types resolve to the same instance.
	 */
	public static WidgetRepository provideWidgetRepository(ChannelSendCoroutine module, TimelinePermissions widgetRepositoryImpl) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(widgetRepositoryImpl, "widgetRepositoryImpl");
		return widgetRepositoryImpl;
	}

	/**
	 * Takes an ErrorViewModel as its error handler and a raw JsonAdapter whose element type is
	 * fixed by the graph's binding, not by this signature.
	 */
	public static AppRepository provideRepository(MainModule module, CoyoApiInterface apiInterface, OnboardApiInterface onboardApiInterface, SessionStore sessionStore, CoyoFirebaseDataService coyoFirebaseDataService, CoroutineContext dispatcher, ErrorViewModel errorHandler, JsonAdapter sectionResponseAdapter, JitTranslationRepository jitTranslationRepository) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
		Intrinsics.checkNotNullParameter(onboardApiInterface, "onboardApiInterface");
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(coyoFirebaseDataService, "coyoFirebaseDataService");
		Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		Intrinsics.checkNotNullParameter(sectionResponseAdapter, "sectionResponseAdapter");
		Intrinsics.checkNotNullParameter(jitTranslationRepository, "jitTranslationRepository");
		return new AppRepository(apiInterface, onboardApiInterface, sessionStore, coyoFirebaseDataService, dispatcher, errorHandler, sectionResponseAdapter, jitTranslationRepository);
	}

	/**
	 * The team DAO comes from the in-memory database.
	 */
	public static TeamDao provideTeamDao(CoreModule module, CoyoMemoryDatabase memoryDatabase) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(memoryDatabase, "memoryDatabase");
		TeamDao teamDao = memoryDatabase.teamDao();
		Preconditions.checkNotNullFromProvides(teamDao);
		return teamDao;
	}

	/**
	 * Note that the constructor takes the database before the session store, the reverse of this
	 * factory's parameters.
	 */
	public static CacheManager provideCacheManager(MainModule module, Context context, IoUtils ioUtils, SessionStore sessionStore, CoyoDatabase database, CoroutineContext coroutineCtx) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(ioUtils, "ioUtils");
		Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
		Intrinsics.checkNotNullParameter(database, "database");
		Intrinsics.checkNotNullParameter(coroutineCtx, "coroutineCtx");
		return new CacheManager(context, ioUtils, database, sessionStore, coroutineCtx);
	}

	/**
	 * Reads the content resolver from the context and the application from its static instance
	 * field.
	 */
	public static LocalFileRepository provideLocalFileRepository(MainModule module, Context context, Uniqueable uniqueable, MimeTypeGuesser mimeTypeGuesser) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(uniqueable, "uniqueable");
		Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
		ContentResolver contentResolver = context.getContentResolver();
		Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
		CoyoApplication application = CoyoApplication.instance;
		// When the static instance is still null, throwUninitializedPropertyAccessException
		// throws, so the following assignment never takes effect and the repository is never built
		// with a null application.
		if (application == null) {
			Intrinsics.throwUninitializedPropertyAccessException("instance");
			application = null;
		}
		return new LocalFileRepository(contentResolver, application, uniqueable, mimeTypeGuesser);
	}

	/**
	 * Wraps a message provider built from the context in a new ErrorHandler.
	 */
	public static ErrorHandler provideErrorHandler(MainModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		return new ErrorHandler(new ErrorMessageProvider(context));
	}

	/**
	 * Holds the given context, which lives as long as the holder.
	 */
	public static ContextHolder provideContextHolder(MainModule module, Context context) {
		Objects.requireNonNull(module);
		Intrinsics.checkNotNullParameter(context, "context");
		return new ContextHolder(context);
	}
}
