/*
 * Builds the binding object for an inflated layout and answers the reverse lookups of the androidx
 * data binding library. A static table turns each of 193 layout ids into an index from 1 to 193.
 * The single-view path splits that index into blocks of up to fifty, handling two blocks inline
 * and passing two to static helpers. The multi-view path covers only layouts whose bindings take
 * an array of root views. Each case that builds a binding first checks the root view's tag and
 * throws on a mismatch. Two nested tables, loaded on first use, map tags to layout ids and
 * variable ids to names.
 */
package com.quaranix.messenger.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deeplink.Utils;

import com.quaranix.miko.engage.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutScreenBinding;
import app.databinding.StoryReadConfirmationBinding;
import app.databinding.ItemCountBinding;
import app.databinding.SocialComponentBinding;
import app.databinding.FilePreviewBinding;
import app.databinding.SearchBinding;
import app.databinding.NonNativeAppsBinding;
import app.databinding.ImageTextBinding;
import app.databinding.PageDetailsBinding;
import app.databinding.GifPreviewBinding;
import app.databinding.TimelineDetailAttachmentBinding;
import app.databinding.TextCardBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.CommentItemBinding;
import app.databinding.AboutScreenItemViewContentBinding;
import app.databinding.AboutScreenItemViewSwitchBinding;
import app.databinding.ActivityChannelAttachmentsBinding;
import app.databinding.ActivityChannelBinding;
import app.databinding.ActivityChannelDetailsBinding2;
import app.databinding.ActivityCommunitiesListBinding;
import app.databinding.ActivityCommunityDetailsBinding;
import app.databinding.ActivityContactDetailsBinding2;
import app.databinding.ActivityDocumentAppBinding;
import app.databinding.ActivityEnforceAppUpdateBinding;
import app.databinding.ActivityFeedbackCultureCardsBinding;
import com.quaranix.messenger.android.databinding.ActivityFileDetailsBinding;
import app.databinding.ActivityGroupNameBinding;
import app.databinding.ActivityHomeBinding2;
import app.databinding.ActivityLanguageBinding2;
import app.databinding.ActivityEvtaRiaBinding;
import app.databinding.ActivityCybeTorBinding;
import app.databinding.ActivityPhotoDetailBinding;
import app.databinding.ActivityReportItemBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.ActivityShareReceiverBinding;
import databinding.ActivityTermsOfUseBinding;
import app.databinding.ActivityWebLoginBinding2;
import app.databinding.AdapterBookmarkWidgetItemViewBinding;
import app.databinding.AdapterContactPhoneNumberItemViewBinding;
import app.databinding.AdapterItemAllAppsBinding;
import app.databinding.AdapterItemAttachmentPreviewBinding;
import app.databinding.AdapterItemAuthProviderBinding;
import app.databinding.AdapterItemChannelMemberBinding;
import app.databinding.AdapterItemCommentAttachmentDocBinding;
import app.databinding.AdapterItemCommentBinding;
import app.databinding.AdapterItemDocumentsAppFileBinding;
import app.databinding.AdapterItemDownloadsBinding;
import app.databinding.AdapterItemFeedbackCardBinding2;
import app.databinding.AdapterItemFileUploadBinding;
import app.databinding.AdapterItemGlobalSearchArticleBinding;
import app.databinding.AdapterItemGlobalSearchFileBinding;
import app.databinding.AdapterItemGlobalSearchFooterBinding;
import app.databinding.AdapterItemGlobalSearchHeaderBinding;
import app.databinding.AdapterItemGlobalSearchSenderBinding;
import app.databinding.AdapterItemGlobalSearchTimelinePostBinding;
import databinding.AdapterItemHomepageWidgetBinding;
import app.databinding.AdapterItemHomepageWidgetButtonBinding2;
import databinding.AdapterItemHomepageWidgetCalloutBinding;
import app.databinding.AdapterItemHomepageWidgetDividerBinding;
import app.databinding.AdapterItemHomepageWidgetHeadlineBinding;
import app.databinding.AdapterItemHomepageWidgetImageBinding2;
import app.databinding.AdapterItemHomepageWidgetLatestBlogBinding;
import app.databinding.AdapterItemHomepageWidgetPlaceHolderBinding;
import app.databinding.AdapterItemHomepageWidgetTeaserBinding;
import app.databinding.AdapterItemHomepageWidgetTextBinding;
import app.databinding.AdapterItemHomepageWidgetVideoBinding;
import app.databinding.AdapterItemImageUploadBinding;
import app.databinding.AdapterItemLatestFilesBinding2;
import app.databinding.AdapterItemLinkPreviewBinding;
import app.databinding.AdapterItemNewColleagueBinding;
import app.databinding.AdapterItemNewsBinding2;
import app.databinding.AdapterItemNotificationBinding;
import app.databinding.AdapterItemPageBinding;
import app.databinding.AdapterItemPhotoDetailsBinding;
import app.databinding.AdapterItemPollAnswerBinding;
import app.databinding.AdapterItemSearchFilterBinding;
import app.databinding.AdapterItemSearchResultBinding;
import app.databinding.AdapterItemSelectedContactBinding2;
import databinding.AdapterItemSelectedSearchFiltersBinding;
import app.databinding.AdapterItemSharedPageCommunityBinding;
import databinding.AdapterItemSurveyBinding;
import app.databinding.AdapterItemTimelineBinding;
import app.databinding.AdapterItemTimelineCreateItemBinding;
import app.databinding.AdapterItemTimelineShareBlogBinding;
import app.databinding.AdapterItemTimelineSharedEventBinding;
import app.databinding.AdapterItemTimelineStoryPostBinding;
import app.databinding.AdapterItemWidgetBlogArticleBinding;
import app.databinding.AdapterItemWidgetDownloadsBinding;
import app.databinding.AdapterItemWidgetLatestFilesBinding;
import app.databinding.AdapterItemWidgetLatestWikisBinding;
import app.databinding.AdapterItemWidgetPluginBinding;
import app.databinding.AdapterItemWidgetPollBinding;
import app.databinding.AdapterItemWidgetRecommendedBlogArticleBinding;
import app.databinding.AdapterItemWidgetSingleFileBinding;
import databinding.AdapterItemWidgetUserProfileBinding;
import app.databinding.AdapterItemWidgetWikiArticleBinding;
import app.databinding.AllAppsFragmentBinding;
import app.databinding.AppLockPinSheetBindingImpl;
import app.databinding.AttachmentDocItemBindingImpl;
import app.databinding.AttachmentPreviewImageBinding;
import app.databinding.AttachmentPreviewItemBindingImpl;
import app.databinding.AuthMessageBinding;
import app.databinding.AvatarViewBinding;
import app.databinding.BookmarkingWidgetBinding;
import app.databinding.BottomSheetCallContactBinding2;
import app.databinding.BottomSheetChannelContactBinding;
import app.databinding.BottomSheetEditAvatarOrCoverLayoutBinding;
import app.databinding.BottomSheetEditCommentBinding;
import app.databinding.BottomSheetEventReplyBinding2;
import app.databinding.BottomSheetTargetPostListBinding;
import app.databinding.BottomSheetTimelineBindingImpl;
import app.databinding.BurgerMenuItemViewContentBinding;
import app.databinding.ChannelDetailsBinding;
import app.databinding.CommunityItemBindingImpl;
import app.databinding.ContactItemBinding;
import app.databinding.ContactMenuBinding;
import app.databinding.ContactSelectionItemBindingImpl;
import app.databinding.ContentAppBinding;
import app.databinding.CreateSingleChannelFragmentBinding;
import app.databinding.CreateTimelineItemBinding;
import app.databinding.DomainInputBindingImpl;
import app.databinding.EventDetailBinding;
import app.databinding.ExpandableChatImageButtonsLayoutBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentCommentsBinding;
import app.databinding.FragmentCommunityInfoBinding;
import app.databinding.FragmentContactDetailsBinding2;
import app.databinding.FragmentDocumentsAppBinding;
import app.databinding.FragmentEventInfoBinding;
import app.databinding.FragmentGlobalSearchBinding;
import app.databinding.FragmentHomeChannelsBinding;
import app.databinding.FragmentHomeContactsBinding;
import app.databinding.FragmentHomeFeedsBinding;
import app.databinding.FragmentHomeNotificationsBinding2;
import app.databinding.FragmentHomepageBinding;
import app.databinding.FragmentMenuNavigationsBinding;
import app.databinding.FragmentOnBoardingLoginBinding;
import app.databinding.FragmentOnBoardingWelcomeBinding;
import app.databinding.FragmentPasswordBinding2;
import app.databinding.FragmentSearchBinding;
import app.databinding.FragmentSearchFilterBinding;
import app.databinding.FragmentSecurityBinding;
import app.databinding.FragmentTimelineDetailsSharedPostBinding;
import app.databinding.FragmentTimelineDetailsSharedWikiBinding;
import app.databinding.FragmentTimelineDetailsStoryPostBinding;
import app.databinding.FragmentWikiDetailsBinding;
import app.databinding.ItemContactSmallBinding;
import app.databinding.ItemImageGroupPreviewBinding;
import app.databinding.ItemShareAsProfilePictureBinding;
import databinding.ItemTargetsBottomSheetBinding;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LatestWikiArticleBinding;
import app.databinding.LikesListBinding;
import app.databinding.LinkPreviewItemBindingImpl;
import databinding.ManageGroupChannelBaseFragmentBinding;
import app.databinding.MenuScreenBottomViewContentBinding;
import app.databinding.MenuScreenItemViewContentBinding;
import app.databinding.MessageDateHeaderBinding;
import app.databinding.MessagingTextBindingImpl;
import app.databinding.NewColleaguesBinding;
import app.databinding.NewsFragmentBindingImpl;
import app.databinding.NewsItemBinding;
import app.databinding.PageInfoFragmentBinding;
import app.databinding.RteWebViewBindingImpl;
import app.databinding.ScrollToBottomBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SecurityActivityBinding2;
import app.databinding.SettingScreenItemViewContentBinding;
import app.databinding.TeaserSlideBinding;
import app.databinding.TimelineFragmentBinding2;
import app.databinding.TimelineHeaderBinding2;
import app.databinding.TimelineMediaBinding;
import app.databinding.TimelinePostBinding;
import app.databinding.TimelinePostBindingBase;
import app.databinding.ToBeConfirmedStoryBinding;
import app.databinding.UnreadCountBinding;
import app.databinding.ViewAppsGroupSeparatorBinding;
import app.databinding.ViewContactDetailsFieldBinding;
import app.databinding.ViewCustomExpandableImageButtonBinding;
import app.databinding.ViewCustomInputBoxBinding;
import app.databinding.ViewDividerBinding;
import app.databinding.ViewGrayListSeparatorBinding;
import app.databinding.ViewImageGroupBinding;
import app.databinding.ViewItemChannelFilesDocumentBinding;
import app.databinding.ViewItemChannelFilesImageBinding;
import app.databinding.ViewMessageInputBinding;
import app.databinding.ViewRowImageGroupBinding;
import app.databinding.ViewSearchFiltersGroupSeparatorBinding;
import app.databinding.ViewStoryConfirmedBinding;
import app.databinding.ViewStoryConfirmedDarkBinding;
import app.databinding.ViewStoryHeaderBinding;
import app.databinding.ViewTagBinding;
import app.databinding.ViewTimelineBindingImpl;
import app.databinding.ViewTimelineRemovedByAdminBinding;
import app.databinding.ViewTimelineReportedUnderReviewBinding;
import app.databinding.ViewTimelineSharedEventBinding2;
import app.databinding.ViewTimelineSharedPageBinding;
import app.databinding.ViewTimelineSharedPostBinding;
import app.databinding.ViewTimelineSharedWikiBinding2;
import app.databinding.ViewTimelineSocialComponentsBinding;
import app.databinding.ViewTimelineStickyHeaderBinding;
import app.databinding.ViewTimelineStoryPostBinding;
import app.databinding.ViewTimelineWikiAndSocialBinding;
import app.databinding.WikiArticleItemViewBinding;
import app.databinding.WikiBinding;

/**
 * The public overrides near the end only delegate: getDataBinder goes to b or c, depending on
 * whether one root view or an array of them is given, and collectDependencies goes to a. All
 * dispatch state lives in static tables filled during class initialization, so an instance holds
 * no fields of its own and every instance behaves the same. The binding class chosen for a layout
 * is fixed by the case label that the layout's index reaches. Any likeness between the class name
 * and the layout name plays no part.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Translates a layout id, used as the key, into an index from 1 to 193 that the switch labels
     * in b, c and the two static helpers are written against. SparseIntArray.get returns 0 for a
     * missing key, which is why the indices start at 1: a result of 0 means the layout has no
     * binding here, and b and c return null for it. The capacity of 193 equals the number of
     * entries the static block puts. The table is filled once during class initialization, before
     * any method of the class can run, and the shown code only reads it afterwards.
     */
    public static final SparseIntArray layoutIndexMap = new SparseIntArray(193);

    static {
        // Indices follow the alphabetical order of the layout names, and each index here must
        // equal the case label that creates the binding for the same layout. If one number changes
        // without its label, the layout is sent to another layout's case. There the tag check
        // fails with an IllegalArgumentException that names the other layout. For example, index 1
        // reaches case 1 of block 0 in b, which expects the tag
        // "layout/about_screen_item_view_content_0".
        layoutIndexMap.put(R.layout.about_screen_item_view_content, 1);
        layoutIndexMap.put(R.layout.about_screen_item_view_switch, 2);
        // activity_about gets index 3, and case 3 builds an AboutScreenBinding. In several entries
        // the binding class and the layout have unrelated names, so only the case body tells which
        // class serves a layout.
        layoutIndexMap.put(R.layout.activity_about, 3);
        layoutIndexMap.put(R.layout.activity_biometric_blocked, 4);
        // Indices 5 to 8 cover four channel layouts that get four different binding classes.
        // activity_channel_details and activity_channel_group_details, for instance, build
        // ActivityChannelDetailsBinding2 and ChannelDetailsBinding, so a change to one of those
        // classes does not reach the other layout.
        layoutIndexMap.put(R.layout.activity_channel, 5);
        layoutIndexMap.put(R.layout.activity_channel_attachments, 6);
        layoutIndexMap.put(R.layout.activity_channel_details, 7);
        layoutIndexMap.put(R.layout.activity_channel_group_details, 8);
        layoutIndexMap.put(R.layout.activity_communities_list, 9);
        layoutIndexMap.put(R.layout.activity_community_details, 10);
        layoutIndexMap.put(R.layout.activity_contact_details, 11);
        layoutIndexMap.put(R.layout.activity_create_timeline_item, 12);
        layoutIndexMap.put(R.layout.activity_document_app, 13);
        layoutIndexMap.put(R.layout.activity_enforce_app_update, 14);
        layoutIndexMap.put(R.layout.activity_event_details, 15);
        layoutIndexMap.put(R.layout.activity_feedback_culture_cards, 16);
        layoutIndexMap.put(R.layout.activity_file_details, 17);
        layoutIndexMap.put(R.layout.activity_group_name, 18);
        // activity_home has index 19, so (19 - 1) / 50 = 0 places it in b's first inline block.
        // Label 19 there builds ActivityHomeBinding2 after checking "layout/activity_home_0".
        layoutIndexMap.put(R.layout.activity_home, 19);
        layoutIndexMap.put(R.layout.activity_language, 20);
        layoutIndexMap.put(R.layout.activity_page_subscription, 21);
        layoutIndexMap.put(R.layout.activity_page_subscription_detail, 22);
        layoutIndexMap.put(R.layout.activity_photo_detail, 23);
        layoutIndexMap.put(R.layout.activity_report_item, 24);
        layoutIndexMap.put(R.layout.activity_search, 25);
        layoutIndexMap.put(R.layout.activity_security, 26);
        layoutIndexMap.put(R.layout.activity_settings, 27);
        layoutIndexMap.put(R.layout.activity_share_receiver, 28);
        layoutIndexMap.put(R.layout.activity_terms_of_use, 29);
        layoutIndexMap.put(R.layout.activity_web_login, 30);
        layoutIndexMap.put(R.layout.adapter_bookmark_widget_item_view, 31);
        layoutIndexMap.put(R.layout.adapter_contact_phone_number_item_view, 32);
        layoutIndexMap.put(R.layout.adapter_item_all_apps, 33);
        layoutIndexMap.put(R.layout.adapter_item_attachment_preview, 34);
        layoutIndexMap.put(R.layout.adapter_item_auth_provider, 35);
        layoutIndexMap.put(R.layout.adapter_item_channel_member, 36);
        layoutIndexMap.put(R.layout.adapter_item_comment, 37);
        layoutIndexMap.put(R.layout.adapter_item_comment_attachment_doc, 38);
        layoutIndexMap.put(R.layout.adapter_item_comment_attachment_image, 39);
        layoutIndexMap.put(R.layout.adapter_item_contact, 40);
        layoutIndexMap.put(R.layout.adapter_item_documents_app_file, 41);
        layoutIndexMap.put(R.layout.adapter_item_downloads, 42);
        layoutIndexMap.put(R.layout.adapter_item_feedback_card, 43);
        layoutIndexMap.put(R.layout.adapter_item_file_upload, 44);
        layoutIndexMap.put(R.layout.adapter_item_global_search_article, 45);
        layoutIndexMap.put(R.layout.adapter_item_global_search_file, 46);
        layoutIndexMap.put(R.layout.adapter_item_global_search_footer, 47);
        layoutIndexMap.put(R.layout.adapter_item_global_search_header, 48);
        layoutIndexMap.put(R.layout.adapter_item_global_search_sender, 49);
        // Index 50 is the last one in the first block. (50 - 1) / 50 truncates 0.98 to 0, so b
        // resolves it inside the inline switch under case 0.
        layoutIndexMap.put(R.layout.adapter_item_global_search_timeline_post, 50);
        // Index 51 opens the second block, since (51 - 1) / 50 is exactly 1. b handles indices 51
        // through 100 in the inline switch under case 1.
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget, 51);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_button, 52);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_callout, 53);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_divider, 54);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_headline, 55);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_image, 56);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_latest_blog, 57);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_place_holder, 58);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_teaser, 59);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_teaser_slide, 60);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_text, 61);
        layoutIndexMap.put(R.layout.adapter_item_homepage_widget_video, 62);
        layoutIndexMap.put(R.layout.adapter_item_image_upload, 63);
        layoutIndexMap.put(R.layout.adapter_item_language, 64);
        layoutIndexMap.put(R.layout.adapter_item_latest_files, 65);
        layoutIndexMap.put(R.layout.adapter_item_latest_wiki_articles, 66);
        layoutIndexMap.put(R.layout.adapter_item_link_preview, 67);
        layoutIndexMap.put(R.layout.adapter_item_new_colleague, 68);
        layoutIndexMap.put(R.layout.adapter_item_news, 69);
        layoutIndexMap.put(R.layout.adapter_item_news_content, 70);
        layoutIndexMap.put(R.layout.adapter_item_notification, 71);
        layoutIndexMap.put(R.layout.adapter_item_page, 72);
        layoutIndexMap.put(R.layout.adapter_item_photo_details, 73);
        layoutIndexMap.put(R.layout.adapter_item_poll_answer, 74);
        layoutIndexMap.put(R.layout.adapter_item_search_filter, 75);
        layoutIndexMap.put(R.layout.adapter_item_search_result, 76);
        layoutIndexMap.put(R.layout.adapter_item_selectable_contact, 77);
        layoutIndexMap.put(R.layout.adapter_item_selected_contact, 78);
        layoutIndexMap.put(R.layout.adapter_item_selected_search_filters, 79);
        layoutIndexMap.put(R.layout.adapter_item_shared_page_community, 80);
        layoutIndexMap.put(R.layout.adapter_item_survey, 81);
        layoutIndexMap.put(R.layout.adapter_item_timeline, 82);
        layoutIndexMap.put(R.layout.adapter_item_timeline_create_item, 83);
        layoutIndexMap.put(R.layout.adapter_item_timeline_share_blog, 84);
        layoutIndexMap.put(R.layout.adapter_item_timeline_share_post, 85);
        layoutIndexMap.put(R.layout.adapter_item_timeline_shared_event, 86);
        layoutIndexMap.put(R.layout.adapter_item_timeline_shared_wiki, 87);
        layoutIndexMap.put(R.layout.adapter_item_timeline_story_post, 88);
        layoutIndexMap.put(R.layout.adapter_item_widget_blog_article, 89);
        layoutIndexMap.put(R.layout.adapter_item_widget_bookmarking, 90);
        layoutIndexMap.put(R.layout.adapter_item_widget_downloads, 91);
        layoutIndexMap.put(R.layout.adapter_item_widget_latest_files, 92);
        layoutIndexMap.put(R.layout.adapter_item_widget_latest_wikis, 93);
        layoutIndexMap.put(R.layout.adapter_item_widget_media, 94);
        layoutIndexMap.put(R.layout.adapter_item_widget_plugin, 95);
        layoutIndexMap.put(R.layout.adapter_item_widget_poll, 96);
        layoutIndexMap.put(R.layout.adapter_item_widget_recommended_blog_article, 97);
        layoutIndexMap.put(R.layout.adapter_item_widget_rte, 98);
        layoutIndexMap.put(R.layout.adapter_item_widget_single_file, 99);
        // Index 100 is the last one in the second block. (100 - 1) / 50 gives 1, while the next
        // index, 101, gives 2.
        layoutIndexMap.put(R.layout.adapter_item_widget_user_profile, 100);
        // From index 101 to 150 the quotient in b is 2, so these layouts are resolved in
        // createBindingForLayoutGroupOne rather than inline. Each label there must still equal the
        // index given here.
        layoutIndexMap.put(R.layout.adapter_item_widget_wiki_article, 101);
        layoutIndexMap.put(R.layout.bottom_sheet_app_lock_options, 102);
        layoutIndexMap.put(R.layout.bottom_sheet_call_contact, 103);
        layoutIndexMap.put(R.layout.bottom_sheet_channel_contact, 104);
        layoutIndexMap.put(R.layout.bottom_sheet_edit_avatar_or_cover_layout, 105);
        layoutIndexMap.put(R.layout.bottom_sheet_edit_comment, 106);
        layoutIndexMap.put(R.layout.bottom_sheet_event_reply, 107);
        layoutIndexMap.put(R.layout.bottom_sheet_likes_list, 108);
        layoutIndexMap.put(R.layout.bottom_sheet_target_post_list, 109);
        layoutIndexMap.put(R.layout.bottom_sheet_timeline_item, 110);
        layoutIndexMap.put(R.layout.burger_menu_item_view_content, 111);
        layoutIndexMap.put(R.layout.chat_box_view, 112);
        layoutIndexMap.put(R.layout.create_single_channel_fragment, 113);
        layoutIndexMap.put(R.layout.expandable_chat_image_buttons_layout, 114);
        layoutIndexMap.put(R.layout.fragment_all_apps, 115);
        layoutIndexMap.put(R.layout.fragment_comments, 116);
        layoutIndexMap.put(R.layout.fragment_community_info, 117);
        layoutIndexMap.put(R.layout.fragment_contact_details, 118);
        layoutIndexMap.put(R.layout.fragment_content_app, 119);
        layoutIndexMap.put(R.layout.fragment_documents_app, 120);
        layoutIndexMap.put(R.layout.fragment_event_info, 121);
        layoutIndexMap.put(R.layout.fragment_global_search, 122);
        layoutIndexMap.put(R.layout.fragment_home_channels, 123);
        layoutIndexMap.put(R.layout.fragment_home_contacts, 124);
        layoutIndexMap.put(R.layout.fragment_home_feeds, 125);
        layoutIndexMap.put(R.layout.fragment_home_news, 126);
        layoutIndexMap.put(R.layout.fragment_home_notifications, 127);
        layoutIndexMap.put(R.layout.fragment_homepage, 128);
        layoutIndexMap.put(R.layout.fragment_menu_navigations, 129);
        layoutIndexMap.put(R.layout.fragment_on_boarding_change_password, 130);
        layoutIndexMap.put(R.layout.fragment_on_boarding_domain_input, 131);
        layoutIndexMap.put(R.layout.fragment_on_boarding_login, 132);
        layoutIndexMap.put(R.layout.fragment_on_boarding_welcome, 133);
        layoutIndexMap.put(R.layout.fragment_password, 134);
        layoutIndexMap.put(R.layout.fragment_search, 135);
        layoutIndexMap.put(R.layout.fragment_search_filter, 136);
        layoutIndexMap.put(R.layout.fragment_security, 137);
        layoutIndexMap.put(R.layout.fragment_timeline, 138);
        layoutIndexMap.put(R.layout.fragment_timeline_details_post, 139);
        layoutIndexMap.put(R.layout.fragment_timeline_details_shared_post, 140);
        layoutIndexMap.put(R.layout.fragment_timeline_details_shared_wiki, 141);
        layoutIndexMap.put(R.layout.fragment_timeline_details_story_post, 142);
        layoutIndexMap.put(R.layout.fragment_wiki_app, 143);
        layoutIndexMap.put(R.layout.fragment_wiki_details, 144);
        layoutIndexMap.put(R.layout.item_community, 145);
        layoutIndexMap.put(R.layout.item_contact_small, 146);
        layoutIndexMap.put(R.layout.item_image_group_preview, 147);
        layoutIndexMap.put(R.layout.item_share_as_profile_picture, 148);
        layoutIndexMap.put(R.layout.item_targets_bottom_sheet, 149);
        layoutIndexMap.put(R.layout.manage_group_channel_base_fragment, 150);
        // From index 151 to 193 the quotient in b is 3, so these layouts are resolved in
        // createBindingForLayoutGroupTwo. That block is shorter than fifty because the table ends
        // at 193.
        layoutIndexMap.put(R.layout.menu_screen_bottom_view_content, 151);
        layoutIndexMap.put(R.layout.menu_screen_item_view_content, 152);
        layoutIndexMap.put(R.layout.page_info_fragment, 153);
        layoutIndexMap.put(R.layout.scroll_to_unread_message_view, 154);
        layoutIndexMap.put(R.layout.setting_screen_item_view_content, 155);
        // Index 156 belongs to user_details_header_view_content, which
        // createBindingForLayoutGroupTwo turns into a ContactMenuBinding. Lookups go by index, so
        // the unrelated class name has no effect on dispatch.
        layoutIndexMap.put(R.layout.user_details_header_view_content, 156);
        layoutIndexMap.put(R.layout.view_apps_group_separator, 157);
        layoutIndexMap.put(R.layout.view_attachment_preview_doc, 158);
        layoutIndexMap.put(R.layout.view_attachment_preview_image, 159);
        layoutIndexMap.put(R.layout.view_avatar, 160);
        layoutIndexMap.put(R.layout.view_contact_details_field, 161);
        // Index 162 is one of the indices whose binding takes an array of root views. It is
        // reachable from c with the caller's array, and from b through
        // createBindingForLayoutGroupTwo, which wraps the single view into a one-element array.
        // The other indices handled this way are 163, 171, 176 to 180 and 182.
        layoutIndexMap.put(R.layout.view_custom_expandable_image_button, 162);
        layoutIndexMap.put(R.layout.view_custom_input_box, 163);
        layoutIndexMap.put(R.layout.view_disabled_commenting_message, 164);
        layoutIndexMap.put(R.layout.view_divider, 165);
        layoutIndexMap.put(R.layout.view_gray_list_separator, 166);
        layoutIndexMap.put(R.layout.view_image_group, 167);
        layoutIndexMap.put(R.layout.view_item_channel_files_document, 168);
        layoutIndexMap.put(R.layout.view_item_channel_files_image, 169);
        layoutIndexMap.put(R.layout.view_link_preview, 170);
        // Index 171 maps view_message_date_header. Its binding is an ItemCountBinding built from a
        // view array in both c and createBindingForLayoutGroupTwo.
        layoutIndexMap.put(R.layout.view_message_date_header, 171);
        layoutIndexMap.put(R.layout.view_new_colleagues, 172);
        layoutIndexMap.put(R.layout.view_row_image_group, 173);
        layoutIndexMap.put(R.layout.view_scroll_to_bottom, 174);
        layoutIndexMap.put(R.layout.view_search_filters_group_separator, 175);
        // Indices 176 to 180 form the contiguous run that c handles through its trailing switch
        // rather than its if-else chain. Moving any of them to another number would take it out of
        // that switch.
        layoutIndexMap.put(R.layout.view_search_toolbar, 176);
        layoutIndexMap.put(R.layout.view_story_confirmed, 177);
        layoutIndexMap.put(R.layout.view_story_confirmed_dark, 178);
        layoutIndexMap.put(R.layout.view_story_header, 179);
        layoutIndexMap.put(R.layout.view_story_to_be_confirmed, 180);
        // view_tag has index 181, so (181 - 1) / 50 = 3 sends it to
        // createBindingForLayoutGroupTwo. The label there builds a ViewTagBinding from the single
        // view.
        layoutIndexMap.put(R.layout.view_tag, 181);
        // Index 182 is the highest index that c accepts. view_timeline_header builds a
        // TimelineHeaderBinding2 from an array on both paths.
        layoutIndexMap.put(R.layout.view_timeline_header, 182);
        // Index 183 and index 139 both construct TimelinePostBinding, one in
        // createBindingForLayoutGroupTwo and one in createBindingForLayoutGroupOne. That single
        // class therefore serves view_timeline_post and fragment_timeline_details_post, each
        // guarded by its own tag string.
        layoutIndexMap.put(R.layout.view_timeline_post, 183);
        layoutIndexMap.put(R.layout.view_timeline_removed_by_admin, 184);
        layoutIndexMap.put(R.layout.view_timeline_reported_under_review, 185);
        layoutIndexMap.put(R.layout.view_timeline_shared_event, 186);
        layoutIndexMap.put(R.layout.view_timeline_shared_page, 187);
        layoutIndexMap.put(R.layout.view_timeline_shared_post, 188);
        layoutIndexMap.put(R.layout.view_timeline_shared_wiki, 189);
        layoutIndexMap.put(R.layout.view_timeline_social_components, 190);
        layoutIndexMap.put(R.layout.view_timeline_sticky_header, 191);
        layoutIndexMap.put(R.layout.view_timeline_story_post, 192);
        // Index 193 is the highest, and (193 - 1) / 50 = 3 after truncating 3.84, so no index
        // placed in this block makes the quotient in b exceed 3.
        layoutIndexMap.put(R.layout.wiki_article_item_view, 193);
    }

    /**
     * Returns the mappers this one depends on: a list with exactly one entry, a fresh
     * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. That class shares its simple
     * name with this class but lives in the library's package. A new list and a new instance are
     * made on each call. The list is raw-typed here, and collectDependencies returns it under its
     * typed signature.
     */
    public final List a() {
        ArrayList list = new ArrayList(1);
        // The fully qualified name is needed because the simple name DataBinderMapperImpl would
        // otherwise refer to this class itself.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Resolves the binding for one root view. layoutIndexMap turns the layout id into an index,
     * and an index of 0 returns null at once without looking at the view. A mapped index needs a
     * non-null tag on the view and is then routed by (index - 1) / 50 to one of four groups: two
     * switches written inline here and two static helpers. In each group, a matching tag builds
     * the binding and a wrong tag throws IllegalArgumentException.
     */
    public final ViewDataBinding b(View view, int layoutId) {
        // Despite the name, this holds the index from 1 to 193, not a layout id. For example, the
        // id of activity_home gives 19.
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        // A value above zero means the layout was registered in the static block. The tag is read
        // only after this check, so an untagged view of an unregistered layout yields null rather
        // than an exception.
        if (localizedLayoutId > 0) {
            // The tag is read once here and passed down to the static helpers. Every branch
            // therefore compares the same object the view held when this line ran.
            final Object tag = view.getTag();
            if (tag == null) {
                // A registered layout whose root view has no tag cannot be matched against its
                // expected string, so the call fails here instead of returning null. c throws the
                // same RuntimeException message for the same case.
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are dispatched in blocks of 50
            switch ((localizedLayoutId - 1) / 50) {
                // Indices 1 to 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0 after integer
                // truncation. The outer switch thus needs four labels, and each inner switch holds
                // at most fifty.
                case 0:
                    switch (localizedLayoutId) {
                        // Worked path: getDataBinder(component, view,
                        // R.layout.about_screen_item_view_content) looks up index 1 and computes
                        // (1 - 1) / 50 = 0. It enters this inner switch and reaches this label,
                        // where the tag decides between a new binding and an exception.
                        case 1:
                            // The literal is the receiver of equals, so a tag that is not a
                            // String, such as an Integer, compares unequal and leads to the
                            // exception rather than a ClassCastException. A null tag never gets
                            // here because b has already thrown. The "_0" suffix is part of the
                            // exact string, and any other tag value for this layout fails the
                            // test.
                            if ("layout/about_screen_item_view_content_0".equals(tag)) {
                                return new AboutScreenItemViewContentBinding(view);
                            }
                            // The message names the layout and appends the tag actually found,
                            // both passed to Utils.concatObject. Each label ends in a return or a
                            // throw, so no case can fall through into the next label.
                            throw new IllegalArgumentException(Utils.concatObject("The tag for about_screen_item_view_content is invalid. Received: ", tag));
                        case 2:
                            if ("layout/about_screen_item_view_switch_0".equals(tag)) {
                                return new AboutScreenItemViewSwitchBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for about_screen_item_view_switch is invalid. Received: ", tag));
                        case 3:
                            if ("layout/activity_about_0".equals(tag)) {
                                return new AboutScreenBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_about is invalid. Received: ", tag));
                        case 4:
                            // activity_biometric_blocked is served by AuthMessageBinding. As with
                            // several other labels, a search for a binding by its layout name has
                            // to go through these case bodies, since the class name does not echo
                            // the layout.
                            if ("layout/activity_biometric_blocked_0".equals(tag)) {
                                return new AuthMessageBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_biometric_blocked is invalid. Received: ", tag));
                        case 5:
                            if ("layout/activity_channel_0".equals(tag)) {
                                return new ActivityChannelBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_channel is invalid. Received: ", tag));
                        case 6:
                            if ("layout/activity_channel_attachments_0".equals(tag)) {
                                return new ActivityChannelAttachmentsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_channel_attachments is invalid. Received: ", tag));
                        case 7:
                            if ("layout/activity_channel_details_0".equals(tag)) {
                                // activity_channel_details builds ActivityChannelDetailsBinding2,
                                // while the next label, activity_channel_group_details, builds
                                // ChannelDetailsBinding. The two similar layouts keep separate
                                // classes and separate tag strings.
                                return new ActivityChannelDetailsBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_channel_details is invalid. Received: ", tag));
                        case 8:
                            if ("layout/activity_channel_group_details_0".equals(tag)) {
                                return new ChannelDetailsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_channel_group_details is invalid. Received: ", tag));
                        case 9:
                            if ("layout/activity_communities_list_0".equals(tag)) {
                                return new ActivityCommunitiesListBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_communities_list is invalid. Received: ", tag));
                        case 10:
                            if ("layout/activity_community_details_0".equals(tag)) {
                                return new ActivityCommunityDetailsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_community_details is invalid. Received: ", tag));
                        case 11:
                            if ("layout/activity_contact_details_0".equals(tag)) {
                                return new ActivityContactDetailsBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_contact_details is invalid. Received: ", tag));
                        case 12:
                            if ("layout/activity_create_timeline_item_0".equals(tag)) {
                                return new CreateTimelineItemBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_create_timeline_item is invalid. Received: ", tag));
                        case 13:
                            if ("layout/activity_document_app_0".equals(tag)) {
                                return new ActivityDocumentAppBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_document_app is invalid. Received: ", tag));
                        case 14:
                            if ("layout/activity_enforce_app_update_0".equals(tag)) {
                                return new ActivityEnforceAppUpdateBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_enforce_app_update is invalid. Received: ", tag));
                        case 15:
                            if ("layout/activity_event_details_0".equals(tag)) {
                                return new EventDetailBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_event_details is invalid. Received: ", tag));
                        case 16:
                            if ("layout/activity_feedback_culture_cards_0".equals(tag)) {
                                return new ActivityFeedbackCultureCardsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_feedback_culture_cards is invalid. Received: ", tag));
                        case 17:
                            if ("layout/activity_file_details_0".equals(tag)) {
                                // Most classes built here come from app.databinding, but
                                // ActivityFileDetailsBinding is imported from the databinding
                                // subpackage of this class's own package. Moving either class
                                // means changing that import, not this label.
                                return new ActivityFileDetailsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_file_details is invalid. Received: ", tag));
                        case 18:
                            if ("layout/activity_group_name_0".equals(tag)) {
                                return new ActivityGroupNameBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_group_name is invalid. Received: ", tag));
                        case 19:
                            if ("layout/activity_home_0".equals(tag)) {
                                return new ActivityHomeBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_home is invalid. Received: ", tag));
                        case 20:
                            if ("layout/activity_language_0".equals(tag)) {
                                return new ActivityLanguageBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_language is invalid. Received: ", tag));
                        case 21:
                            if ("layout/activity_page_subscription_0".equals(tag)) {
                                return new ActivityEvtaRiaBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_page_subscription is invalid. Received: ", tag));
                        case 22:
                            if ("layout/activity_page_subscription_detail_0".equals(tag)) {
                                return new PageDetailsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_page_subscription_detail is invalid. Received: ", tag));
                        case 23:
                            if ("layout/activity_photo_detail_0".equals(tag)) {
                                return new ActivityPhotoDetailBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_photo_detail is invalid. Received: ", tag));
                        case 24:
                            if ("layout/activity_report_item_0".equals(tag)) {
                                return new ActivityReportItemBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_report_item is invalid. Received: ", tag));
                        case 25:
                            if ("layout/activity_search_0".equals(tag)) {
                                return new ActivitySearchBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_search is invalid. Received: ", tag));
                        case 26:
                            if ("layout/activity_security_0".equals(tag)) {
                                return new SecurityActivityBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_security is invalid. Received: ", tag));
                        case 27:
                            if ("layout/activity_settings_0".equals(tag)) {
                                return new ActivitySettingsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_settings is invalid. Received: ", tag));
                        case 28:
                            if ("layout/activity_share_receiver_0".equals(tag)) {
                                return new ActivityShareReceiverBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_share_receiver is invalid. Received: ", tag));
                        case 29:
                            if ("layout/activity_terms_of_use_0".equals(tag)) {
                                // ActivityTermsOfUseBinding is imported from a top-level package
                                // named databinding. It shares that package with
                                // AdapterItemHomepageWidgetBinding, AdapterItemSurveyBinding,
                                // ItemTargetsBottomSheetBinding and a few others.
                                return new ActivityTermsOfUseBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_terms_of_use is invalid. Received: ", tag));
                        case 30:
                            if ("layout/activity_web_login_0".equals(tag)) {
                                return new ActivityWebLoginBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for activity_web_login is invalid. Received: ", tag));
                        case 31:
                            if ("layout/adapter_bookmark_widget_item_view_0".equals(tag)) {
                                return new AdapterBookmarkWidgetItemViewBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_bookmark_widget_item_view is invalid. Received: ", tag));
                        case 32:
                            if ("layout/adapter_contact_phone_number_item_view_0".equals(tag)) {
                                return new AdapterContactPhoneNumberItemViewBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_contact_phone_number_item_view is invalid. Received: ", tag));
                        case 33:
                            if ("layout/adapter_item_all_apps_0".equals(tag)) {
                                return new AdapterItemAllAppsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_all_apps is invalid. Received: ", tag));
                        case 34:
                            if ("layout/adapter_item_attachment_preview_0".equals(tag)) {
                                // adapter_item_attachment_preview builds
                                // TimelineDetailAttachmentBinding. Label 39 below,
                                // adapter_item_comment_attachment_image, builds
                                // AttachmentPreviewItemBindingImpl, so the two preview layouts use
                                // separate classes.
                                return new TimelineDetailAttachmentBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_attachment_preview is invalid. Received: ", tag));
                        case 35:
                            if ("layout/adapter_item_auth_provider_0".equals(tag)) {
                                return new AdapterItemAuthProviderBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_auth_provider is invalid. Received: ", tag));
                        case 36:
                            if ("layout/adapter_item_channel_member_0".equals(tag)) {
                                return new AdapterItemChannelMemberBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_channel_member is invalid. Received: ", tag));
                        case 37:
                            if ("layout/adapter_item_comment_0".equals(tag)) {
                                return new CommentItemBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_comment is invalid. Received: ", tag));
                        case 38:
                            if ("layout/adapter_item_comment_attachment_doc_0".equals(tag)) {
                                return new AdapterItemCommentAttachmentDocBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_comment_attachment_doc is invalid. Received: ", tag));
                        case 39:
                            if ("layout/adapter_item_comment_attachment_image_0".equals(tag)) {
                                return new AttachmentPreviewItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_comment_attachment_image is invalid. Received: ", tag));
                        case 40:
                            if ("layout/adapter_item_contact_0".equals(tag)) {
                                return new ContactItemBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_contact is invalid. Received: ", tag));
                        case 41:
                            if ("layout/adapter_item_documents_app_file_0".equals(tag)) {
                                return new AdapterItemDocumentsAppFileBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_documents_app_file is invalid. Received: ", tag));
                        case 42:
                            if ("layout/adapter_item_downloads_0".equals(tag)) {
                                return new AdapterItemDownloadsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_downloads is invalid. Received: ", tag));
                        case 43:
                            if ("layout/adapter_item_feedback_card_0".equals(tag)) {
                                return new AdapterItemFeedbackCardBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_feedback_card is invalid. Received: ", tag));
                        case 44:
                            if ("layout/adapter_item_file_upload_0".equals(tag)) {
                                return new AdapterItemFileUploadBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_file_upload is invalid. Received: ", tag));
                        case 45:
                            if ("layout/adapter_item_global_search_article_0".equals(tag)) {
                                return new AdapterItemGlobalSearchArticleBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_global_search_article is invalid. Received: ", tag));
                        case 46:
                            if ("layout/adapter_item_global_search_file_0".equals(tag)) {
                                return new AdapterItemGlobalSearchFileBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_global_search_file is invalid. Received: ", tag));
                        case 47:
                            if ("layout/adapter_item_global_search_footer_0".equals(tag)) {
                                // The footer of the global search list builds a TextCardBinding,
                                // while the header at label 48 has its own
                                // AdapterItemGlobalSearchHeaderBinding.
                                return new TextCardBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_global_search_footer is invalid. Received: ", tag));
                        case 48:
                            if ("layout/adapter_item_global_search_header_0".equals(tag)) {
                                return new AdapterItemGlobalSearchHeaderBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_global_search_header is invalid. Received: ", tag));
                        case 49:
                            if ("layout/adapter_item_global_search_sender_0".equals(tag)) {
                                return new AdapterItemGlobalSearchSenderBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_global_search_sender is invalid. Received: ", tag));
                        // Index 50 is the last label of block 0. The next index, 51, gives (51 -
                        // 1) / 50 = 1 and is handled under case 1 instead.
                        case 50:
                            if ("layout/adapter_item_global_search_timeline_post_0".equals(tag)) {
                                return new AdapterItemGlobalSearchTimelinePostBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_global_search_timeline_post is invalid. Received: ", tag));
                        default:
                            return null;
                    }
                // Indices 51 to 100 land here, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. The
                // inner switch repeats the same tag-or-throw shape as block 0.
                case 1:
                    switch (localizedLayoutId) {
                        // Worked path: the id of adapter_item_homepage_widget looks up index 51,
                        // and (51 - 1) / 50 = 1 selects this block. The class built here,
                        // AdapterItemHomepageWidgetBinding, is imported from the package
                        // databinding rather than app.databinding.
                        case 51:
                            if ("layout/adapter_item_homepage_widget_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget is invalid. Received: ", tag));
                        case 52:
                            if ("layout/adapter_item_homepage_widget_button_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetButtonBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_button is invalid. Received: ", tag));
                        case 53:
                            if ("layout/adapter_item_homepage_widget_callout_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetCalloutBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_callout is invalid. Received: ", tag));
                        case 54:
                            if ("layout/adapter_item_homepage_widget_divider_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetDividerBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_divider is invalid. Received: ", tag));
                        case 55:
                            if ("layout/adapter_item_homepage_widget_headline_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetHeadlineBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_headline is invalid. Received: ", tag));
                        case 56:
                            if ("layout/adapter_item_homepage_widget_image_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetImageBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_image is invalid. Received: ", tag));
                        case 57:
                            if ("layout/adapter_item_homepage_widget_latest_blog_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetLatestBlogBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_latest_blog is invalid. Received: ", tag));
                        case 58:
                            if ("layout/adapter_item_homepage_widget_place_holder_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetPlaceHolderBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_place_holder is invalid. Received: ", tag));
                        case 59:
                            if ("layout/adapter_item_homepage_widget_teaser_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetTeaserBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_teaser is invalid. Received: ", tag));
                        case 60:
                            if ("layout/adapter_item_homepage_widget_teaser_slide_0".equals(tag)) {
                                return new TeaserSlideBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_teaser_slide is invalid. Received: ", tag));
                        case 61:
                            if ("layout/adapter_item_homepage_widget_text_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetTextBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_text is invalid. Received: ", tag));
                        case 62:
                            if ("layout/adapter_item_homepage_widget_video_0".equals(tag)) {
                                return new AdapterItemHomepageWidgetVideoBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_homepage_widget_video is invalid. Received: ", tag));
                        case 63:
                            if ("layout/adapter_item_image_upload_0".equals(tag)) {
                                return new AdapterItemImageUploadBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_image_upload is invalid. Received: ", tag));
                        case 64:
                            if ("layout/adapter_item_language_0".equals(tag)) {
                                return new LanguageItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_language is invalid. Received: ", tag));
                        case 65:
                            if ("layout/adapter_item_latest_files_0".equals(tag)) {
                                return new AdapterItemLatestFilesBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_latest_files is invalid. Received: ", tag));
                        case 66:
                            if ("layout/adapter_item_latest_wiki_articles_0".equals(tag)) {
                                return new LatestWikiArticleBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_latest_wiki_articles is invalid. Received: ", tag));
                        case 67:
                            if ("layout/adapter_item_link_preview_0".equals(tag)) {
                                return new AdapterItemLinkPreviewBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_link_preview is invalid. Received: ", tag));
                        case 68:
                            if ("layout/adapter_item_new_colleague_0".equals(tag)) {
                                return new AdapterItemNewColleagueBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_new_colleague is invalid. Received: ", tag));
                        case 69:
                            if ("layout/adapter_item_news_0".equals(tag)) {
                                // adapter_item_news builds AdapterItemNewsBinding2, while the next
                                // label, adapter_item_news_content, builds NewsItemBinding. The
                                // outer item and its content layout are bound by separate classes.
                                return new AdapterItemNewsBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_news is invalid. Received: ", tag));
                        case 70:
                            if ("layout/adapter_item_news_content_0".equals(tag)) {
                                return new NewsItemBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_news_content is invalid. Received: ", tag));
                        case 71:
                            if ("layout/adapter_item_notification_0".equals(tag)) {
                                return new AdapterItemNotificationBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_notification is invalid. Received: ", tag));
                        case 72:
                            if ("layout/adapter_item_page_0".equals(tag)) {
                                return new AdapterItemPageBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_page is invalid. Received: ", tag));
                        case 73:
                            if ("layout/adapter_item_photo_details_0".equals(tag)) {
                                return new PhotoViewBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_photo_details is invalid. Received: ", tag));
                        case 74:
                            if ("layout/adapter_item_poll_answer_0".equals(tag)) {
                                return new AdapterItemPollAnswerBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_poll_answer is invalid. Received: ", tag));
                        case 75:
                            if ("layout/adapter_item_search_filter_0".equals(tag)) {
                                return new AdapterItemSearchFilterBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_search_filter is invalid. Received: ", tag));
                        case 76:
                            if ("layout/adapter_item_search_result_0".equals(tag)) {
                                return new AdapterItemSearchResultBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_search_result is invalid. Received: ", tag));
                        case 77:
                            if ("layout/adapter_item_selectable_contact_0".equals(tag)) {
                                // adapter_item_selectable_contact builds
                                // ContactSelectionItemBindingImpl, and the selected variant at
                                // label 78 builds AdapterItemSelectedContactBinding2. The two
                                // contact rows do not share a binding class.
                                return new ContactSelectionItemBindingImpl(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_selectable_contact is invalid. Received: ", tag));
                        case 78:
                            if ("layout/adapter_item_selected_contact_0".equals(tag)) {
                                return new AdapterItemSelectedContactBinding2(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_selected_contact is invalid. Received: ", tag));
                        case 79:
                            if ("layout/adapter_item_selected_search_filters_0".equals(tag)) {
                                return new AdapterItemSelectedSearchFiltersBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_selected_search_filters is invalid. Received: ", tag));
                        case 80:
                            if ("layout/adapter_item_shared_page_community_0".equals(tag)) {
                                return new AdapterItemSharedPageCommunityBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_shared_page_community is invalid. Received: ", tag));
                        case 81:
                            if ("layout/adapter_item_survey_0".equals(tag)) {
                                return new AdapterItemSurveyBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_survey is invalid. Received: ", tag));
                        case 82:
                            if ("layout/adapter_item_timeline_0".equals(tag)) {
                                return new AdapterItemTimelineBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline is invalid. Received: ", tag));
                        case 83:
                            if ("layout/adapter_item_timeline_create_item_0".equals(tag)) {
                                return new AdapterItemTimelineCreateItemBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline_create_item is invalid. Received: ", tag));
                        case 84:
                            if ("layout/adapter_item_timeline_share_blog_0".equals(tag)) {
                                return new AdapterItemTimelineShareBlogBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline_share_blog is invalid. Received: ", tag));
                        case 85:
                            if ("layout/adapter_item_timeline_share_post_0".equals(tag)) {
                                // adapter_item_timeline_share_post builds ViewTimelineBindingImpl,
                                // and adapter_item_timeline_shared_wiki at label 87 builds
                                // ViewTimelineWikiAndSocialBinding. Both are guarded by their own
                                // adapter_item_ tag strings, not by the view_timeline_ tags of
                                // indices 186 to 189.
                                return new ViewTimelineBindingImpl(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline_share_post is invalid. Received: ", tag));
                        case 86:
                            if ("layout/adapter_item_timeline_shared_event_0".equals(tag)) {
                                return new AdapterItemTimelineSharedEventBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline_shared_event is invalid. Received: ", tag));
                        case 87:
                            if ("layout/adapter_item_timeline_shared_wiki_0".equals(tag)) {
                                return new ViewTimelineWikiAndSocialBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline_shared_wiki is invalid. Received: ", tag));
                        case 88:
                            if ("layout/adapter_item_timeline_story_post_0".equals(tag)) {
                                return new AdapterItemTimelineStoryPostBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_timeline_story_post is invalid. Received: ", tag));
                        case 89:
                            if ("layout/adapter_item_widget_blog_article_0".equals(tag)) {
                                return new AdapterItemWidgetBlogArticleBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_blog_article is invalid. Received: ", tag));
                        case 90:
                            if ("layout/adapter_item_widget_bookmarking_0".equals(tag)) {
                                return new BookmarkingWidgetBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_bookmarking is invalid. Received: ", tag));
                        case 91:
                            if ("layout/adapter_item_widget_downloads_0".equals(tag)) {
                                return new AdapterItemWidgetDownloadsBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_downloads is invalid. Received: ", tag));
                        case 92:
                            if ("layout/adapter_item_widget_latest_files_0".equals(tag)) {
                                return new AdapterItemWidgetLatestFilesBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_latest_files is invalid. Received: ", tag));
                        case 93:
                            if ("layout/adapter_item_widget_latest_wikis_0".equals(tag)) {
                                return new AdapterItemWidgetLatestWikisBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_latest_wikis is invalid. Received: ", tag));
                        case 94:
                            if ("layout/adapter_item_widget_media_0".equals(tag)) {
                                return new TimelineMediaBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_media is invalid. Received: ", tag));
                        case 95:
                            if ("layout/adapter_item_widget_plugin_0".equals(tag)) {
                                return new AdapterItemWidgetPluginBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_plugin is invalid. Received: ", tag));
                        case 96:
                            if ("layout/adapter_item_widget_poll_0".equals(tag)) {
                                return new AdapterItemWidgetPollBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_poll is invalid. Received: ", tag));
                        case 97:
                            if ("layout/adapter_item_widget_recommended_blog_article_0".equals(tag)) {
                                return new AdapterItemWidgetRecommendedBlogArticleBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_recommended_blog_article is invalid. Received: ", tag));
                        case 98:
                            if ("layout/adapter_item_widget_rte_0".equals(tag)) {
                                return new RteWebViewBindingImpl(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_rte is invalid. Received: ", tag));
                        case 99:
                            if ("layout/adapter_item_widget_single_file_0".equals(tag)) {
                                return new AdapterItemWidgetSingleFileBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_single_file is invalid. Received: ", tag));
                        // Index 100 closes block 1. Index 101 gives (101 - 1) / 50 = 2 and goes to
                        // the first static helper.
                        case 100:
                            if ("layout/adapter_item_widget_user_profile_0".equals(tag)) {
                                return new AdapterItemWidgetUserProfileBinding(view);
                            }
                            throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_user_profile is invalid. Received: ", tag));
                        default:
                            return null;
                    }
                // Indices 101 to 150 are resolved by createBindingForLayoutGroupOne. The index,
                // not the layout id, is passed along with the tag read above, so the helper's
                // labels must stay equal to the numbers in layoutIndexMap.
                case 2:
                    return createBindingForLayoutGroupOne(view, localizedLayoutId, tag);
                // Indices 151 to 193 are resolved by createBindingForLayoutGroupTwo. That helper
                // also serves the array-based bindings, wrapping the single view.
                case 3:
                    return createBindingForLayoutGroupTwo(view, localizedLayoutId, tag);
                default:
                    return null;
            }
        }
        // Unregistered layout ids end here with null, and no tag is read on this path.
        return null;
    }

    /**
     * Resolves the binding for a layout built from several root views. It returns null for an
     * empty array or an unregistered layout id, and checks only the tag of the first view. It
     * builds bindings for just nine indices: 162, 163, 171, 176 to 180 and 182. Any other
     * registered index returns null here even though b would handle it, so a layout must be
     * reached through the entry point that matches its binding's constructor.
     */
    public final ViewDataBinding c(View[] views, int layoutId) {
        // The length check comes before views[0] is read, so an empty array returns null rather
        // than throwing ArrayIndexOutOfBoundsException. The array itself must be non-null, since
        // .length is read first.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        // Zero or less means the id is absent from layoutIndexMap, which returns 0 for missing
        // keys. Such ids give null before any tag is read.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is examined; views[1] onward are not inspected here. The whole
        // array is then passed to the binding constructor.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId == 162) {
            // Indices 162 and 163 are tested by if-else rather than switch labels. The tag test
            // and exception messages match those in b's groups.
            if ("layout/view_custom_expandable_image_button_0".equals(tag)) {
                return new ViewCustomExpandableImageButtonBinding(views);
            }
            throw new IllegalArgumentException(Utils.concatObject("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
        } else if (localizedLayoutId == 163) {
            if ("layout/view_custom_input_box_0".equals(tag)) {
                return new ViewCustomInputBoxBinding(views);
            }
            throw new IllegalArgumentException(Utils.concatObject("The tag for view_custom_input_box is invalid. Received: ", tag));
        } else if (localizedLayoutId == 171) {
            // view_message_date_header at index 171 builds an ItemCountBinding from the whole
            // array. createBindingForLayoutGroupTwo builds the same class from a one-element
            // array.
            if ("layout/view_message_date_header_0".equals(tag)) {
                return new ItemCountBinding(views);
            }
            throw new IllegalArgumentException(Utils.concatObject("The tag for view_message_date_header is invalid. Received: ", tag));
        } else if (localizedLayoutId == 182) {
            // Index 182 is the last one checked by the if-else chain. Indices that fail all four
            // comparisons fall into the switch below.
            if ("layout/view_timeline_header_0".equals(tag)) {
                return new TimelineHeaderBinding2(views);
            }
            throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_header is invalid. Received: ", tag));
        } else {
            // Only indices 176 to 180 have labels here. For example, index 165 (view_divider)
            // reaches default and returns null from this method, although b would build a
            // ViewDividerBinding for it from a single view.
            switch (localizedLayoutId) {
                case 176:
                    if ("layout/view_search_toolbar_0".equals(tag)) {
                        return new SearchToolbarBinding(views);
                    }
                    throw new IllegalArgumentException(Utils.concatObject("The tag for view_search_toolbar is invalid. Received: ", tag));
                case 177:
                    if ("layout/view_story_confirmed_0".equals(tag)) {
                        return new ViewStoryConfirmedBinding(views);
                    }
                    throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_confirmed is invalid. Received: ", tag));
                case 178:
                    if ("layout/view_story_confirmed_dark_0".equals(tag)) {
                        // view_story_confirmed_dark builds ImageTextBinding, while
                        // view_story_confirmed at 177 builds ViewStoryConfirmedBinding. The dark
                        // variant has a class of its own, and both entry points keep this pairing.
                        return new ImageTextBinding(views);
                    }
                    throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_confirmed_dark is invalid. Received: ", tag));
                case 179:
                    if ("layout/view_story_header_0".equals(tag)) {
                        return new ViewStoryHeaderBinding(views);
                    }
                    throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_header is invalid. Received: ", tag));
                case 180:
                    if ("layout/view_story_to_be_confirmed_0".equals(tag)) {
                        return new ToBeConfirmedStoryBinding(views);
                    }
                    throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_to_be_confirmed is invalid. Received: ", tag));
                // Registered layouts whose bindings take a single view, and any index outside
                // these labels, return null here.
                default:
                    return null;
            }
        }
    }

    /**
     * Resolves indices 101 to 150 for b. The second parameter is named layoutId, but b passes the
     * index from layoutIndexMap, so a direct caller must pass that index; a value without a label
     * returns null. The tag is not null-checked here because b throws before calling. A null tag
     * from a direct caller makes the equality test false and ends in IllegalArgumentException.
     */
    public static ViewDataBinding createBindingForLayoutGroupOne(View view, int layoutId, final Object tag) {
        switch (layoutId) {
            // Worked path: the id of adapter_item_widget_wiki_article maps to index 101, and (101
            // - 1) / 50 = 2. b therefore calls this method with 101, and this label checks the tag
            // "layout/adapter_item_widget_wiki_article_0".
            case 101:
                if ("layout/adapter_item_widget_wiki_article_0".equals(tag)) {
                    return new AdapterItemWidgetWikiArticleBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for adapter_item_widget_wiki_article is invalid. Received: ", tag));
            case 102:
                if ("layout/bottom_sheet_app_lock_options_0".equals(tag)) {
                    // bottom_sheet_app_lock_options builds AppLockPinSheetBindingImpl. The tag
                    // string, not the class, ties this label to its layout.
                    return new AppLockPinSheetBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_app_lock_options is invalid. Received: ", tag));
            case 103:
                if ("layout/bottom_sheet_call_contact_0".equals(tag)) {
                    return new BottomSheetCallContactBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_call_contact is invalid. Received: ", tag));
            case 104:
                if ("layout/bottom_sheet_channel_contact_0".equals(tag)) {
                    return new BottomSheetChannelContactBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_channel_contact is invalid. Received: ", tag));
            case 105:
                if ("layout/bottom_sheet_edit_avatar_or_cover_layout_0".equals(tag)) {
                    return new BottomSheetEditAvatarOrCoverLayoutBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_edit_avatar_or_cover_layout is invalid. Received: ", tag));
            case 106:
                if ("layout/bottom_sheet_edit_comment_0".equals(tag)) {
                    return new BottomSheetEditCommentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_edit_comment is invalid. Received: ", tag));
            case 107:
                if ("layout/bottom_sheet_event_reply_0".equals(tag)) {
                    return new BottomSheetEventReplyBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_event_reply is invalid. Received: ", tag));
            case 108:
                if ("layout/bottom_sheet_likes_list_0".equals(tag)) {
                    return new LikesListBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_likes_list is invalid. Received: ", tag));
            case 109:
                if ("layout/bottom_sheet_target_post_list_0".equals(tag)) {
                    return new BottomSheetTargetPostListBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_target_post_list is invalid. Received: ", tag));
            case 110:
                if ("layout/bottom_sheet_timeline_item_0".equals(tag)) {
                    return new BottomSheetTimelineBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for bottom_sheet_timeline_item is invalid. Received: ", tag));
            case 111:
                if ("layout/burger_menu_item_view_content_0".equals(tag)) {
                    return new BurgerMenuItemViewContentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for burger_menu_item_view_content is invalid. Received: ", tag));
            case 112:
                if ("layout/chat_box_view_0".equals(tag)) {
                    // chat_box_view builds ViewMessageInputBinding from a single view. No array
                    // form exists for it, so c returns null for this index.
                    return new ViewMessageInputBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for chat_box_view is invalid. Received: ", tag));
            case 113:
                if ("layout/create_single_channel_fragment_0".equals(tag)) {
                    return new CreateSingleChannelFragmentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for create_single_channel_fragment is invalid. Received: ", tag));
            case 114:
                if ("layout/expandable_chat_image_buttons_layout_0".equals(tag)) {
                    return new ExpandableChatImageButtonsLayoutBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for expandable_chat_image_buttons_layout is invalid. Received: ", tag));
            case 115:
                if ("layout/fragment_all_apps_0".equals(tag)) {
                    // fragment_all_apps builds NonNativeAppsBinding, whereas the list item
                    // adapter_item_all_apps at index 33 builds AdapterItemAllAppsBinding in b.
                    return new NonNativeAppsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_all_apps is invalid. Received: ", tag));
            case 116:
                if ("layout/fragment_comments_0".equals(tag)) {
                    return new FragmentCommentsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_comments is invalid. Received: ", tag));
            case 117:
                if ("layout/fragment_community_info_0".equals(tag)) {
                    return new FragmentCommunityInfoBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_community_info is invalid. Received: ", tag));
            case 118:
                if ("layout/fragment_contact_details_0".equals(tag)) {
                    return new FragmentContactDetailsBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_contact_details is invalid. Received: ", tag));
            case 119:
                if ("layout/fragment_content_app_0".equals(tag)) {
                    return new ContentAppBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_content_app is invalid. Received: ", tag));
            case 120:
                if ("layout/fragment_documents_app_0".equals(tag)) {
                    return new FragmentDocumentsAppBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_documents_app is invalid. Received: ", tag));
            case 121:
                if ("layout/fragment_event_info_0".equals(tag)) {
                    return new FragmentEventInfoBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_event_info is invalid. Received: ", tag));
            case 122:
                if ("layout/fragment_global_search_0".equals(tag)) {
                    // fragment_global_search builds SearchBinding, while fragment_search at label
                    // 135 builds FragmentSearchBinding. The two search screens are bound by
                    // distinct classes.
                    return new SearchBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_global_search is invalid. Received: ", tag));
            case 123:
                if ("layout/fragment_home_channels_0".equals(tag)) {
                    return new FragmentHomeChannelsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_home_channels is invalid. Received: ", tag));
            case 124:
                if ("layout/fragment_home_contacts_0".equals(tag)) {
                    return new FragmentHomeContactsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_home_contacts is invalid. Received: ", tag));
            case 125:
                if ("layout/fragment_home_feeds_0".equals(tag)) {
                    return new FragmentHomeFeedsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_home_feeds is invalid. Received: ", tag));
            case 126:
                if ("layout/fragment_home_news_0".equals(tag)) {
                    return new NewsFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_home_news is invalid. Received: ", tag));
            case 127:
                if ("layout/fragment_home_notifications_0".equals(tag)) {
                    return new FragmentHomeNotificationsBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_home_notifications is invalid. Received: ", tag));
            case 128:
                if ("layout/fragment_homepage_0".equals(tag)) {
                    return new FragmentHomepageBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_homepage is invalid. Received: ", tag));
            case 129:
                if ("layout/fragment_menu_navigations_0".equals(tag)) {
                    return new FragmentMenuNavigationsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_menu_navigations is invalid. Received: ", tag));
            case 130:
                if ("layout/fragment_on_boarding_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_on_boarding_change_password is invalid. Received: ", tag));
            case 131:
                if ("layout/fragment_on_boarding_domain_input_0".equals(tag)) {
                    return new DomainInputBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_on_boarding_domain_input is invalid. Received: ", tag));
            case 132:
                if ("layout/fragment_on_boarding_login_0".equals(tag)) {
                    return new FragmentOnBoardingLoginBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_on_boarding_login is invalid. Received: ", tag));
            case 133:
                if ("layout/fragment_on_boarding_welcome_0".equals(tag)) {
                    return new FragmentOnBoardingWelcomeBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_on_boarding_welcome is invalid. Received: ", tag));
            case 134:
                if ("layout/fragment_password_0".equals(tag)) {
                    return new FragmentPasswordBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_password is invalid. Received: ", tag));
            case 135:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_search is invalid. Received: ", tag));
            case 136:
                if ("layout/fragment_search_filter_0".equals(tag)) {
                    return new FragmentSearchFilterBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_search_filter is invalid. Received: ", tag));
            case 137:
                if ("layout/fragment_security_0".equals(tag)) {
                    return new FragmentSecurityBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_security is invalid. Received: ", tag));
            case 138:
                if ("layout/fragment_timeline_0".equals(tag)) {
                    return new TimelineFragmentBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_timeline is invalid. Received: ", tag));
            case 139:
                if ("layout/fragment_timeline_details_post_0".equals(tag)) {
                    // Index 139, fragment_timeline_details_post, builds TimelinePostBinding, the
                    // same class that index 183 builds in createBindingForLayoutGroupTwo. Each
                    // layout is accepted only with its own tag string.
                    return new TimelinePostBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_timeline_details_post is invalid. Received: ", tag));
            case 140:
                if ("layout/fragment_timeline_details_shared_post_0".equals(tag)) {
                    return new FragmentTimelineDetailsSharedPostBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_timeline_details_shared_post is invalid. Received: ", tag));
            case 141:
                if ("layout/fragment_timeline_details_shared_wiki_0".equals(tag)) {
                    return new FragmentTimelineDetailsSharedWikiBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_timeline_details_shared_wiki is invalid. Received: ", tag));
            case 142:
                if ("layout/fragment_timeline_details_story_post_0".equals(tag)) {
                    return new FragmentTimelineDetailsStoryPostBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_timeline_details_story_post is invalid. Received: ", tag));
            case 143:
                if ("layout/fragment_wiki_app_0".equals(tag)) {
                    return new WikiBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_wiki_app is invalid. Received: ", tag));
            case 144:
                if ("layout/fragment_wiki_details_0".equals(tag)) {
                    return new FragmentWikiDetailsBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for fragment_wiki_details is invalid. Received: ", tag));
            case 145:
                if ("layout/item_community_0".equals(tag)) {
                    return new CommunityItemBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for item_community is invalid. Received: ", tag));
            case 146:
                if ("layout/item_contact_small_0".equals(tag)) {
                    return new ItemContactSmallBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for item_contact_small is invalid. Received: ", tag));
            case 147:
                if ("layout/item_image_group_preview_0".equals(tag)) {
                    return new ItemImageGroupPreviewBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for item_image_group_preview is invalid. Received: ", tag));
            case 148:
                if ("layout/item_share_as_profile_picture_0".equals(tag)) {
                    return new ItemShareAsProfilePictureBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for item_share_as_profile_picture is invalid. Received: ", tag));
            case 149:
                if ("layout/item_targets_bottom_sheet_0".equals(tag)) {
                    return new ItemTargetsBottomSheetBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for item_targets_bottom_sheet is invalid. Received: ", tag));
            case 150:
                if ("layout/manage_group_channel_base_fragment_0".equals(tag)) {
                    // Index 150, manage_group_channel_base_fragment, is the last label here. b
                    // sends 151 onward to createBindingForLayoutGroupTwo.
                    return new ManageGroupChannelBaseFragmentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for manage_group_channel_base_fragment is invalid. Received: ", tag));
            // Values outside 101 to 150 return null, the same result b gives for an unregistered
            // layout.
            default:
                return null;
        }
    }

    /**
     * Resolves indices 151 to 193 for b, with the same parameter meaning and tag rule as
     * createBindingForLayoutGroupOne. Nine labels (162, 163, 171, 176 to 180 and 182) build
     * bindings whose constructors take a View array. For those, the single view is wrapped in a
     * new one-element array and handed to the same constructor that c uses.
     */
    public static ViewDataBinding createBindingForLayoutGroupTwo(View view, int layoutId, final Object tag) {
        switch (layoutId) {
            // Worked path: the id of menu_screen_bottom_view_content maps to index 151. (151 - 1)
            // / 50 = 3, so b calls this method.
            case 151:
                if ("layout/menu_screen_bottom_view_content_0".equals(tag)) {
                    return new MenuScreenBottomViewContentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for menu_screen_bottom_view_content is invalid. Received: ", tag));
            case 152:
                if ("layout/menu_screen_item_view_content_0".equals(tag)) {
                    return new MenuScreenItemViewContentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for menu_screen_item_view_content is invalid. Received: ", tag));
            case 153:
                if ("layout/page_info_fragment_0".equals(tag)) {
                    return new PageInfoFragmentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for page_info_fragment is invalid. Received: ", tag));
            case 154:
                if ("layout/scroll_to_unread_message_view_0".equals(tag)) {
                    return new UnreadCountBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for scroll_to_unread_message_view is invalid. Received: ", tag));
            case 155:
                if ("layout/setting_screen_item_view_content_0".equals(tag)) {
                    return new SettingScreenItemViewContentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for setting_screen_item_view_content is invalid. Received: ", tag));
            case 156:
                if ("layout/user_details_header_view_content_0".equals(tag)) {
                    return new ContactMenuBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for user_details_header_view_content is invalid. Received: ", tag));
            case 157:
                if ("layout/view_apps_group_separator_0".equals(tag)) {
                    return new ViewAppsGroupSeparatorBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_apps_group_separator is invalid. Received: ", tag));
            case 158:
                if ("layout/view_attachment_preview_doc_0".equals(tag)) {
                    return new AttachmentDocItemBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_attachment_preview_doc is invalid. Received: ", tag));
            case 159:
                if ("layout/view_attachment_preview_image_0".equals(tag)) {
                    return new GifPreviewBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_attachment_preview_image is invalid. Received: ", tag));
            case 160:
                if ("layout/view_avatar_0".equals(tag)) {
                    return new AvatarViewBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_avatar is invalid. Received: ", tag));
            case 161:
                if ("layout/view_contact_details_field_0".equals(tag)) {
                    return new ViewContactDetailsFieldBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_contact_details_field is invalid. Received: ", tag));
            case 162:
                if ("layout/view_custom_expandable_image_button_0".equals(tag)) {
                    // The single view becomes a one-element array because this binding's
                    // constructor takes View[]. c reaches the same constructor with the caller's
                    // own array.
                    return new ViewCustomExpandableImageButtonBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
            case 163:
                if ("layout/view_custom_input_box_0".equals(tag)) {
                    return new ViewCustomInputBoxBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_custom_input_box is invalid. Received: ", tag));
            case 164:
                if ("layout/view_disabled_commenting_message_0".equals(tag)) {
                    return new MessagingTextBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_disabled_commenting_message is invalid. Received: ", tag));
            case 165:
                if ("layout/view_divider_0".equals(tag)) {
                    return new ViewDividerBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_divider is invalid. Received: ", tag));
            case 166:
                if ("layout/view_gray_list_separator_0".equals(tag)) {
                    return new ViewGrayListSeparatorBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_gray_list_separator is invalid. Received: ", tag));
            case 167:
                if ("layout/view_image_group_0".equals(tag)) {
                    return new ViewImageGroupBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_image_group is invalid. Received: ", tag));
            case 168:
                if ("layout/view_item_channel_files_document_0".equals(tag)) {
                    return new FilePreviewBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_item_channel_files_document is invalid. Received: ", tag));
            case 169:
                if ("layout/view_item_channel_files_image_0".equals(tag)) {
                    return new ViewItemChannelFilesImageBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_item_channel_files_image is invalid. Received: ", tag));
            case 170:
                if ("layout/view_link_preview_0".equals(tag)) {
                    return new LinkPreviewItemBindingImpl(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_link_preview is invalid. Received: ", tag));
            case 171:
                if ("layout/view_message_date_header_0".equals(tag)) {
                    // Index 171 builds ItemCountBinding from a one-element array. This entry point
                    // and c keep the same pairing of view_message_date_header with that class.
                    return new ItemCountBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_message_date_header is invalid. Received: ", tag));
            case 172:
                if ("layout/view_new_colleagues_0".equals(tag)) {
                    return new NewColleaguesBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_new_colleagues is invalid. Received: ", tag));
            case 173:
                if ("layout/view_row_image_group_0".equals(tag)) {
                    return new ViewRowImageGroupBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_row_image_group is invalid. Received: ", tag));
            case 174:
                if ("layout/view_scroll_to_bottom_0".equals(tag)) {
                    return new ScrollToBottomBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_scroll_to_bottom is invalid. Received: ", tag));
            case 175:
                if ("layout/view_search_filters_group_separator_0".equals(tag)) {
                    return new ViewSearchFiltersGroupSeparatorBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_search_filters_group_separator is invalid. Received: ", tag));
            case 176:
                if ("layout/view_search_toolbar_0".equals(tag)) {
                    // view_search_toolbar at index 176 is the first of the five consecutive
                    // array-based indices. A single root view reaches it here, and an array
                    // reaches it through c's switch.
                    return new SearchToolbarBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_search_toolbar is invalid. Received: ", tag));
            case 177:
                if ("layout/view_story_confirmed_0".equals(tag)) {
                    return new ViewStoryConfirmedBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_confirmed is invalid. Received: ", tag));
            case 178:
                if ("layout/view_story_confirmed_dark_0".equals(tag)) {
                    return new ImageTextBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_confirmed_dark is invalid. Received: ", tag));
            case 179:
                if ("layout/view_story_header_0".equals(tag)) {
                    return new ViewStoryHeaderBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_header is invalid. Received: ", tag));
            case 180:
                if ("layout/view_story_to_be_confirmed_0".equals(tag)) {
                    return new ToBeConfirmedStoryBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_story_to_be_confirmed is invalid. Received: ", tag));
            case 181:
                if ("layout/view_tag_0".equals(tag)) {
                    return new ViewTagBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_tag is invalid. Received: ", tag));
            case 182:
                if ("layout/view_timeline_header_0".equals(tag)) {
                    return new TimelineHeaderBinding2(new View[]{view});
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_header is invalid. Received: ", tag));
            case 183:
                if ("layout/view_timeline_post_0".equals(tag)) {
                    // view_timeline_post at index 183 builds TimelinePostBinding from the single
                    // view, as index 139 does in createBindingForLayoutGroupOne.
                    return new TimelinePostBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_post is invalid. Received: ", tag));
            case 184:
                if ("layout/view_timeline_removed_by_admin_0".equals(tag)) {
                    return new ViewTimelineRemovedByAdminBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_removed_by_admin is invalid. Received: ", tag));
            case 185:
                if ("layout/view_timeline_reported_under_review_0".equals(tag)) {
                    return new ViewTimelineReportedUnderReviewBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_reported_under_review is invalid. Received: ", tag));
            case 186:
                if ("layout/view_timeline_shared_event_0".equals(tag)) {
                    return new ViewTimelineSharedEventBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_shared_event is invalid. Received: ", tag));
            case 187:
                if ("layout/view_timeline_shared_page_0".equals(tag)) {
                    return new ViewTimelineSharedPageBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_shared_page is invalid. Received: ", tag));
            case 188:
                if ("layout/view_timeline_shared_post_0".equals(tag)) {
                    return new ViewTimelineSharedPostBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_shared_post is invalid. Received: ", tag));
            case 189:
                if ("layout/view_timeline_shared_wiki_0".equals(tag)) {
                    return new ViewTimelineSharedWikiBinding2(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_shared_wiki is invalid. Received: ", tag));
            case 190:
                if ("layout/view_timeline_social_components_0".equals(tag)) {
                    return new SocialComponentBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_social_components is invalid. Received: ", tag));
            case 191:
                if ("layout/view_timeline_sticky_header_0".equals(tag)) {
                    return new ViewTimelineStickyHeaderBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_sticky_header is invalid. Received: ", tag));
            case 192:
                if ("layout/view_timeline_story_post_0".equals(tag)) {
                    // view_timeline_story_post builds StoryReadConfirmationBinding.
                    // adapter_item_timeline_story_post at index 88 builds
                    // AdapterItemTimelineStoryPostBinding in b, so the two story post layouts have
                    // separate classes.
                    return new StoryReadConfirmationBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for view_timeline_story_post is invalid. Received: ", tag));
            case 193:
                // Index 193, wiki_article_item_view, is the highest index in layoutIndexMap. A
                // layout registered with index 194 would give (194 - 1) / 50 = 3 and land in this
                // switch as well, so it would need its own label here.
                if ("layout/wiki_article_item_view_0".equals(tag)) {
                    return new WikiArticleItemViewBinding(view);
                }
                throw new IllegalArgumentException(Utils.concatObject("The tag for wiki_article_item_view is invalid. Received: ", tag));
            // Values with no label return null, including any index below 151 passed in directly.
            default:
                return null;
        }
    }

    /**
     * Delegates to a, so each call returns a new single-entry list holding the base adapters
     * mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The DataBindingComponent is not forwarded. b works only from the view and the layout id,
        // so the component has no say in which binding class is chosen.
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array variant is forwarded to c, and as in the single-view overload the component is
        // dropped.
        return c(views, layoutId);
    }

    /**
     * Finds the layout of a root view from the tag that the layout gives it.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the nested table is touched, so a null lookup does not
        // trigger InnerLayoutIdLookup's initialization.
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup.sKeys is what runs that class's static block. The map is
        // therefore built on the first getLayoutId call with a non-null tag, not when this mapper
        // loads. For example, "layout/activity_home_0" yields the id of activity_home, which
        // layoutIndexMap then turns into 19.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives a null Integer, which becomes 0. Unboxing happens only on the
        // non-null branch, so no NullPointerException arises. Callers get 0 for both a null tag
        // and an unknown tag and cannot tell the two apart.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Names a data binding variable id, as BR declares it.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key that was never put, so any id other than 0 to 5
        // yields null. The first call loads InnerBrLookup and runs its static block.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the variable-name table. As a nested static class, it is initialized only when
     * convertBrIdToString first reads sKeys, independently of the layout tables.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 6 equals the six entries the static block puts, ids 0 through 5.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 maps to "_all". The five remaining names follow in alphabetical order with ids
            // 1 to 5, from count at 1 to viewModel at 5.
            sKeys.put(0, "_all");
            sKeys.put(1, "count");
            sKeys.put(2, "isError");
            sKeys.put(3, "text");
            sKeys.put(4, "title");
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Reverses the tag checks in b, c and the helpers. Each key is exactly the tag string a case
     * expects, and each value is the layout id that layoutIndexMap keys on, so both tables must
     * list the same layouts. Worked path: "layout/view_tag_0" gives the id of view_tag, and
     * layoutIndexMap gives 181. (181 - 1) / 50 = 3 selects createBindingForLayoutGroupTwo, whose
     * label 181 checks the same string.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix. A
         * lookup with a bare layout name such as "view_tag" therefore finds nothing, and
         * getLayoutId returns 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(193);

        static {
            // Entries keep the same order as layoutIndexMap, so the n-th put here names the layout
            // whose index is n; this first entry pairs with index 1.
            sKeys.put("layout/about_screen_item_view_content_0", R.layout.about_screen_item_view_content);
            sKeys.put("layout/about_screen_item_view_switch_0", R.layout.about_screen_item_view_switch);
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_biometric_blocked_0", R.layout.activity_biometric_blocked);
            sKeys.put("layout/activity_channel_0", R.layout.activity_channel);
            sKeys.put("layout/activity_channel_attachments_0", R.layout.activity_channel_attachments);
            sKeys.put("layout/activity_channel_details_0", R.layout.activity_channel_details);
            sKeys.put("layout/activity_channel_group_details_0", R.layout.activity_channel_group_details);
            sKeys.put("layout/activity_communities_list_0", R.layout.activity_communities_list);
            sKeys.put("layout/activity_community_details_0", R.layout.activity_community_details);
            sKeys.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
            sKeys.put("layout/activity_create_timeline_item_0", R.layout.activity_create_timeline_item);
            sKeys.put("layout/activity_document_app_0", R.layout.activity_document_app);
            sKeys.put("layout/activity_enforce_app_update_0", R.layout.activity_enforce_app_update);
            sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
            sKeys.put("layout/activity_feedback_culture_cards_0", R.layout.activity_feedback_culture_cards);
            sKeys.put("layout/activity_file_details_0", R.layout.activity_file_details);
            sKeys.put("layout/activity_group_name_0", R.layout.activity_group_name);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_page_subscription_0", R.layout.activity_page_subscription);
            sKeys.put("layout/activity_page_subscription_detail_0", R.layout.activity_page_subscription_detail);
            sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
            sKeys.put("layout/activity_report_item_0", R.layout.activity_report_item);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_security_0", R.layout.activity_security);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_share_receiver_0", R.layout.activity_share_receiver);
            sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
            sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
            sKeys.put("layout/adapter_bookmark_widget_item_view_0", R.layout.adapter_bookmark_widget_item_view);
            sKeys.put("layout/adapter_contact_phone_number_item_view_0", R.layout.adapter_contact_phone_number_item_view);
            sKeys.put("layout/adapter_item_all_apps_0", R.layout.adapter_item_all_apps);
            sKeys.put("layout/adapter_item_attachment_preview_0", R.layout.adapter_item_attachment_preview);
            sKeys.put("layout/adapter_item_auth_provider_0", R.layout.adapter_item_auth_provider);
            sKeys.put("layout/adapter_item_channel_member_0", R.layout.adapter_item_channel_member);
            sKeys.put("layout/adapter_item_comment_0", R.layout.adapter_item_comment);
            sKeys.put("layout/adapter_item_comment_attachment_doc_0", R.layout.adapter_item_comment_attachment_doc);
            sKeys.put("layout/adapter_item_comment_attachment_image_0", R.layout.adapter_item_comment_attachment_image);
            sKeys.put("layout/adapter_item_contact_0", R.layout.adapter_item_contact);
            sKeys.put("layout/adapter_item_documents_app_file_0", R.layout.adapter_item_documents_app_file);
            sKeys.put("layout/adapter_item_downloads_0", R.layout.adapter_item_downloads);
            sKeys.put("layout/adapter_item_feedback_card_0", R.layout.adapter_item_feedback_card);
            sKeys.put("layout/adapter_item_file_upload_0", R.layout.adapter_item_file_upload);
            sKeys.put("layout/adapter_item_global_search_article_0", R.layout.adapter_item_global_search_article);
            sKeys.put("layout/adapter_item_global_search_file_0", R.layout.adapter_item_global_search_file);
            sKeys.put("layout/adapter_item_global_search_footer_0", R.layout.adapter_item_global_search_footer);
            sKeys.put("layout/adapter_item_global_search_header_0", R.layout.adapter_item_global_search_header);
            sKeys.put("layout/adapter_item_global_search_sender_0", R.layout.adapter_item_global_search_sender);
            sKeys.put("layout/adapter_item_global_search_timeline_post_0", R.layout.adapter_item_global_search_timeline_post);
            sKeys.put("layout/adapter_item_homepage_widget_0", R.layout.adapter_item_homepage_widget);
            sKeys.put("layout/adapter_item_homepage_widget_button_0", R.layout.adapter_item_homepage_widget_button);
            sKeys.put("layout/adapter_item_homepage_widget_callout_0", R.layout.adapter_item_homepage_widget_callout);
            sKeys.put("layout/adapter_item_homepage_widget_divider_0", R.layout.adapter_item_homepage_widget_divider);
            sKeys.put("layout/adapter_item_homepage_widget_headline_0", R.layout.adapter_item_homepage_widget_headline);
            sKeys.put("layout/adapter_item_homepage_widget_image_0", R.layout.adapter_item_homepage_widget_image);
            sKeys.put("layout/adapter_item_homepage_widget_latest_blog_0", R.layout.adapter_item_homepage_widget_latest_blog);
            sKeys.put("layout/adapter_item_homepage_widget_place_holder_0", R.layout.adapter_item_homepage_widget_place_holder);
            sKeys.put("layout/adapter_item_homepage_widget_teaser_0", R.layout.adapter_item_homepage_widget_teaser);
            sKeys.put("layout/adapter_item_homepage_widget_teaser_slide_0", R.layout.adapter_item_homepage_widget_teaser_slide);
            sKeys.put("layout/adapter_item_homepage_widget_text_0", R.layout.adapter_item_homepage_widget_text);
            sKeys.put("layout/adapter_item_homepage_widget_video_0", R.layout.adapter_item_homepage_widget_video);
            sKeys.put("layout/adapter_item_image_upload_0", R.layout.adapter_item_image_upload);
            sKeys.put("layout/adapter_item_language_0", R.layout.adapter_item_language);
            sKeys.put("layout/adapter_item_latest_files_0", R.layout.adapter_item_latest_files);
            sKeys.put("layout/adapter_item_latest_wiki_articles_0", R.layout.adapter_item_latest_wiki_articles);
            sKeys.put("layout/adapter_item_link_preview_0", R.layout.adapter_item_link_preview);
            sKeys.put("layout/adapter_item_new_colleague_0", R.layout.adapter_item_new_colleague);
            sKeys.put("layout/adapter_item_news_0", R.layout.adapter_item_news);
            sKeys.put("layout/adapter_item_news_content_0", R.layout.adapter_item_news_content);
            sKeys.put("layout/adapter_item_notification_0", R.layout.adapter_item_notification);
            sKeys.put("layout/adapter_item_page_0", R.layout.adapter_item_page);
            sKeys.put("layout/adapter_item_photo_details_0", R.layout.adapter_item_photo_details);
            sKeys.put("layout/adapter_item_poll_answer_0", R.layout.adapter_item_poll_answer);
            sKeys.put("layout/adapter_item_search_filter_0", R.layout.adapter_item_search_filter);
            sKeys.put("layout/adapter_item_search_result_0", R.layout.adapter_item_search_result);
            sKeys.put("layout/adapter_item_selectable_contact_0", R.layout.adapter_item_selectable_contact);
            sKeys.put("layout/adapter_item_selected_contact_0", R.layout.adapter_item_selected_contact);
            sKeys.put("layout/adapter_item_selected_search_filters_0", R.layout.adapter_item_selected_search_filters);
            sKeys.put("layout/adapter_item_shared_page_community_0", R.layout.adapter_item_shared_page_community);
            sKeys.put("layout/adapter_item_survey_0", R.layout.adapter_item_survey);
            sKeys.put("layout/adapter_item_timeline_0", R.layout.adapter_item_timeline);
            sKeys.put("layout/adapter_item_timeline_create_item_0", R.layout.adapter_item_timeline_create_item);
            sKeys.put("layout/adapter_item_timeline_share_blog_0", R.layout.adapter_item_timeline_share_blog);
            sKeys.put("layout/adapter_item_timeline_share_post_0", R.layout.adapter_item_timeline_share_post);
            sKeys.put("layout/adapter_item_timeline_shared_event_0", R.layout.adapter_item_timeline_shared_event);
            sKeys.put("layout/adapter_item_timeline_shared_wiki_0", R.layout.adapter_item_timeline_shared_wiki);
            sKeys.put("layout/adapter_item_timeline_story_post_0", R.layout.adapter_item_timeline_story_post);
            sKeys.put("layout/adapter_item_widget_blog_article_0", R.layout.adapter_item_widget_blog_article);
            sKeys.put("layout/adapter_item_widget_bookmarking_0", R.layout.adapter_item_widget_bookmarking);
            sKeys.put("layout/adapter_item_widget_downloads_0", R.layout.adapter_item_widget_downloads);
            sKeys.put("layout/adapter_item_widget_latest_files_0", R.layout.adapter_item_widget_latest_files);
            sKeys.put("layout/adapter_item_widget_latest_wikis_0", R.layout.adapter_item_widget_latest_wikis);
            sKeys.put("layout/adapter_item_widget_media_0", R.layout.adapter_item_widget_media);
            sKeys.put("layout/adapter_item_widget_plugin_0", R.layout.adapter_item_widget_plugin);
            sKeys.put("layout/adapter_item_widget_poll_0", R.layout.adapter_item_widget_poll);
            sKeys.put("layout/adapter_item_widget_recommended_blog_article_0", R.layout.adapter_item_widget_recommended_blog_article);
            sKeys.put("layout/adapter_item_widget_rte_0", R.layout.adapter_item_widget_rte);
            sKeys.put("layout/adapter_item_widget_single_file_0", R.layout.adapter_item_widget_single_file);
            sKeys.put("layout/adapter_item_widget_user_profile_0", R.layout.adapter_item_widget_user_profile);
            sKeys.put("layout/adapter_item_widget_wiki_article_0", R.layout.adapter_item_widget_wiki_article);
            sKeys.put("layout/bottom_sheet_app_lock_options_0", R.layout.bottom_sheet_app_lock_options);
            sKeys.put("layout/bottom_sheet_call_contact_0", R.layout.bottom_sheet_call_contact);
            sKeys.put("layout/bottom_sheet_channel_contact_0", R.layout.bottom_sheet_channel_contact);
            sKeys.put("layout/bottom_sheet_edit_avatar_or_cover_layout_0", R.layout.bottom_sheet_edit_avatar_or_cover_layout);
            sKeys.put("layout/bottom_sheet_edit_comment_0", R.layout.bottom_sheet_edit_comment);
            sKeys.put("layout/bottom_sheet_event_reply_0", R.layout.bottom_sheet_event_reply);
            sKeys.put("layout/bottom_sheet_likes_list_0", R.layout.bottom_sheet_likes_list);
            sKeys.put("layout/bottom_sheet_target_post_list_0", R.layout.bottom_sheet_target_post_list);
            sKeys.put("layout/bottom_sheet_timeline_item_0", R.layout.bottom_sheet_timeline_item);
            sKeys.put("layout/burger_menu_item_view_content_0", R.layout.burger_menu_item_view_content);
            sKeys.put("layout/chat_box_view_0", R.layout.chat_box_view);
            sKeys.put("layout/create_single_channel_fragment_0", R.layout.create_single_channel_fragment);
            sKeys.put("layout/expandable_chat_image_buttons_layout_0", R.layout.expandable_chat_image_buttons_layout);
            sKeys.put("layout/fragment_all_apps_0", R.layout.fragment_all_apps);
            sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
            sKeys.put("layout/fragment_community_info_0", R.layout.fragment_community_info);
            sKeys.put("layout/fragment_contact_details_0", R.layout.fragment_contact_details);
            sKeys.put("layout/fragment_content_app_0", R.layout.fragment_content_app);
            sKeys.put("layout/fragment_documents_app_0", R.layout.fragment_documents_app);
            sKeys.put("layout/fragment_event_info_0", R.layout.fragment_event_info);
            sKeys.put("layout/fragment_global_search_0", R.layout.fragment_global_search);
            sKeys.put("layout/fragment_home_channels_0", R.layout.fragment_home_channels);
            sKeys.put("layout/fragment_home_contacts_0", R.layout.fragment_home_contacts);
            sKeys.put("layout/fragment_home_feeds_0", R.layout.fragment_home_feeds);
            sKeys.put("layout/fragment_home_news_0", R.layout.fragment_home_news);
            sKeys.put("layout/fragment_home_notifications_0", R.layout.fragment_home_notifications);
            sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
            sKeys.put("layout/fragment_menu_navigations_0", R.layout.fragment_menu_navigations);
            sKeys.put("layout/fragment_on_boarding_change_password_0", R.layout.fragment_on_boarding_change_password);
            sKeys.put("layout/fragment_on_boarding_domain_input_0", R.layout.fragment_on_boarding_domain_input);
            sKeys.put("layout/fragment_on_boarding_login_0", R.layout.fragment_on_boarding_login);
            sKeys.put("layout/fragment_on_boarding_welcome_0", R.layout.fragment_on_boarding_welcome);
            sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_search_filter_0", R.layout.fragment_search_filter);
            sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
            sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
            sKeys.put("layout/fragment_timeline_details_post_0", R.layout.fragment_timeline_details_post);
            sKeys.put("layout/fragment_timeline_details_shared_post_0", R.layout.fragment_timeline_details_shared_post);
            sKeys.put("layout/fragment_timeline_details_shared_wiki_0", R.layout.fragment_timeline_details_shared_wiki);
            sKeys.put("layout/fragment_timeline_details_story_post_0", R.layout.fragment_timeline_details_story_post);
            sKeys.put("layout/fragment_wiki_app_0", R.layout.fragment_wiki_app);
            sKeys.put("layout/fragment_wiki_details_0", R.layout.fragment_wiki_details);
            sKeys.put("layout/item_community_0", R.layout.item_community);
            sKeys.put("layout/item_contact_small_0", R.layout.item_contact_small);
            sKeys.put("layout/item_image_group_preview_0", R.layout.item_image_group_preview);
            sKeys.put("layout/item_share_as_profile_picture_0", R.layout.item_share_as_profile_picture);
            sKeys.put("layout/item_targets_bottom_sheet_0", R.layout.item_targets_bottom_sheet);
            sKeys.put("layout/manage_group_channel_base_fragment_0", R.layout.manage_group_channel_base_fragment);
            sKeys.put("layout/menu_screen_bottom_view_content_0", R.layout.menu_screen_bottom_view_content);
            sKeys.put("layout/menu_screen_item_view_content_0", R.layout.menu_screen_item_view_content);
            sKeys.put("layout/page_info_fragment_0", R.layout.page_info_fragment);
            sKeys.put("layout/scroll_to_unread_message_view_0", R.layout.scroll_to_unread_message_view);
            sKeys.put("layout/setting_screen_item_view_content_0", R.layout.setting_screen_item_view_content);
            sKeys.put("layout/user_details_header_view_content_0", R.layout.user_details_header_view_content);
            sKeys.put("layout/view_apps_group_separator_0", R.layout.view_apps_group_separator);
            sKeys.put("layout/view_attachment_preview_doc_0", R.layout.view_attachment_preview_doc);
            sKeys.put("layout/view_attachment_preview_image_0", R.layout.view_attachment_preview_image);
            sKeys.put("layout/view_avatar_0", R.layout.view_avatar);
            sKeys.put("layout/view_contact_details_field_0", R.layout.view_contact_details_field);
            // The tag for index 162 is accepted on both paths: by c with an array and by
            // createBindingForLayoutGroupTwo with one view. This map returns the same layout id
            // either way.
            sKeys.put("layout/view_custom_expandable_image_button_0", R.layout.view_custom_expandable_image_button);
            sKeys.put("layout/view_custom_input_box_0", R.layout.view_custom_input_box);
            sKeys.put("layout/view_disabled_commenting_message_0", R.layout.view_disabled_commenting_message);
            sKeys.put("layout/view_divider_0", R.layout.view_divider);
            sKeys.put("layout/view_gray_list_separator_0", R.layout.view_gray_list_separator);
            sKeys.put("layout/view_image_group_0", R.layout.view_image_group);
            sKeys.put("layout/view_item_channel_files_document_0", R.layout.view_item_channel_files_document);
            sKeys.put("layout/view_item_channel_files_image_0", R.layout.view_item_channel_files_image);
            sKeys.put("layout/view_link_preview_0", R.layout.view_link_preview);
            sKeys.put("layout/view_message_date_header_0", R.layout.view_message_date_header);
            sKeys.put("layout/view_new_colleagues_0", R.layout.view_new_colleagues);
            sKeys.put("layout/view_row_image_group_0", R.layout.view_row_image_group);
            sKeys.put("layout/view_scroll_to_bottom_0", R.layout.view_scroll_to_bottom);
            sKeys.put("layout/view_search_filters_group_separator_0", R.layout.view_search_filters_group_separator);
            sKeys.put("layout/view_search_toolbar_0", R.layout.view_search_toolbar);
            sKeys.put("layout/view_story_confirmed_0", R.layout.view_story_confirmed);
            sKeys.put("layout/view_story_confirmed_dark_0", R.layout.view_story_confirmed_dark);
            sKeys.put("layout/view_story_header_0", R.layout.view_story_header);
            sKeys.put("layout/view_story_to_be_confirmed_0", R.layout.view_story_to_be_confirmed);
            sKeys.put("layout/view_tag_0", R.layout.view_tag);
            sKeys.put("layout/view_timeline_header_0", R.layout.view_timeline_header);
            sKeys.put("layout/view_timeline_post_0", R.layout.view_timeline_post);
            sKeys.put("layout/view_timeline_removed_by_admin_0", R.layout.view_timeline_removed_by_admin);
            sKeys.put("layout/view_timeline_reported_under_review_0", R.layout.view_timeline_reported_under_review);
            sKeys.put("layout/view_timeline_shared_event_0", R.layout.view_timeline_shared_event);
            sKeys.put("layout/view_timeline_shared_page_0", R.layout.view_timeline_shared_page);
            sKeys.put("layout/view_timeline_shared_post_0", R.layout.view_timeline_shared_post);
            sKeys.put("layout/view_timeline_shared_wiki_0", R.layout.view_timeline_shared_wiki);
            sKeys.put("layout/view_timeline_social_components_0", R.layout.view_timeline_social_components);
            sKeys.put("layout/view_timeline_sticky_header_0", R.layout.view_timeline_sticky_header);
            sKeys.put("layout/view_timeline_story_post_0", R.layout.view_timeline_story_post);
            // This is the last of the 193 entries. It matches index 193 in layoutIndexMap and
            // label 193 in createBindingForLayoutGroupTwo.
            sKeys.put("layout/wiki_article_item_view_0", R.layout.wiki_article_item_view);
        }
    }
}
