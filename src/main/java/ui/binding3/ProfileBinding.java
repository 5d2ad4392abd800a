package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;
import commonbinding.BonusProgramDateBinding;

/**
 * View binding of the user profile (layout user_profile_fragment); its two titled values bind their own layout.
 */
public final class ProfileBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView address1;
    public final TextView address2;
    public final TextView companyAddress;
    public final TextView companyInfoTitle;
    public final TextView companyName;
    public final TextView companyNameTxt;
    public final TextView companyPartner;
    public final TextView companySettingsTitle;
    public final TextView creditSystem;
    public final TextView creditSystemTxt;
    public final BonusProgramDateBinding customerId;
    public final TextView dic;
    public final TextView dicTxt;
    public final TextView email;
    public final TextView ico;
    public final TextView icoTxt;
    public final TextView infoAboutCompanyTitle;
    public final TextView leaflet;
    public final TextView leafletAdressTxt;
    public final TextView leafletTxt;
    public final ImageView profilePicture;
    public final ImageView profilePictureEdit;
    public final ProgressBar profilePictureLoading;
    public final TextView regDate;
    public final TextView regStatus;
    public final TextView representative;
    public final BonusProgramDateBinding storeId;
    public final TextView userProfileChangeParamTitle;
    public final TextView userProfileMobile;
    public final TextView userProfileName;
    public final TextView userProfileNavigationBusiness;
    public final TextView userProfilePosition;

    public ProfileBinding(ScrollView scrollView, TextView address1, TextView address2, TextView companyAddress, TextView companyInfoTitle, TextView companyName, TextView companyNameTxt, TextView companyPartner, TextView companySettingsTitle, TextView creditSystem, TextView creditSystemTxt, BonusProgramDateBinding customerId, TextView dic, TextView dicTxt, TextView email, TextView ico, TextView icoTxt, TextView infoAboutCompanyTitle, TextView leaflet, TextView leafletAdressTxt, TextView leafletTxt, ImageView profilePicture, ImageView profilePictureEdit, ProgressBar profilePictureLoading, TextView regDate, TextView regStatus, TextView representative, BonusProgramDateBinding storeId, TextView userProfileChangeParamTitle, TextView userProfileMobile, TextView userProfileName, TextView userProfileNavigationBusiness, TextView userProfilePosition) {
        root = scrollView;
        this.address1 = address1;
        this.address2 = address2;
        this.companyAddress = companyAddress;
        this.companyInfoTitle = companyInfoTitle;
        this.companyName = companyName;
        this.companyNameTxt = companyNameTxt;
        this.companyPartner = companyPartner;
        this.companySettingsTitle = companySettingsTitle;
        this.creditSystem = creditSystem;
        this.creditSystemTxt = creditSystemTxt;
        this.customerId = customerId;
        this.dic = dic;
        this.dicTxt = dicTxt;
        this.email = email;
        this.ico = ico;
        this.icoTxt = icoTxt;
        this.infoAboutCompanyTitle = infoAboutCompanyTitle;
        this.leaflet = leaflet;
        this.leafletAdressTxt = leafletAdressTxt;
        this.leafletTxt = leafletTxt;
        this.profilePicture = profilePicture;
        this.profilePictureEdit = profilePictureEdit;
        this.profilePictureLoading = profilePictureLoading;
        this.regDate = regDate;
        this.regStatus = regStatus;
        this.representative = representative;
        this.storeId = storeId;
        this.userProfileChangeParamTitle = userProfileChangeParamTitle;
        this.userProfileMobile = userProfileMobile;
        this.userProfileName = userProfileName;
        this.userProfileNavigationBusiness = userProfileNavigationBusiness;
        this.userProfilePosition = userProfilePosition;
    }

    public static ProfileBinding bind(View view) {
        return new ProfileBinding((ScrollView) view,
                view.requireViewById(R.id.address1),
                view.requireViewById(R.id.address2),
                view.requireViewById(R.id.company_address),
                view.requireViewById(R.id.company_info_title),
                view.requireViewById(R.id.company_name),
                view.requireViewById(R.id.company_name_txt),
                view.requireViewById(R.id.company_partner),
                view.requireViewById(R.id.company_settings_title),
                view.requireViewById(R.id.credit_system),
                view.requireViewById(R.id.credit_system_txt),
                BonusProgramDateBinding.bind(view.requireViewById(R.id.customer_id)),
                view.requireViewById(R.id.dic),
                view.requireViewById(R.id.dic_txt),
                view.requireViewById(R.id.email),
                view.requireViewById(R.id.ico),
                view.requireViewById(R.id.ico_txt),
                view.requireViewById(R.id.info_about_company_title),
                view.requireViewById(R.id.leaflet),
                view.requireViewById(R.id.leaflet_adress_txt),
                view.requireViewById(R.id.leaflet_txt),
                view.requireViewById(R.id.profile_picture),
                view.requireViewById(R.id.profile_picture_edit),
                view.requireViewById(R.id.profile_picture_loading),
                view.requireViewById(R.id.reg_date),
                view.requireViewById(R.id.reg_status),
                view.requireViewById(R.id.representative),
                BonusProgramDateBinding.bind(view.requireViewById(R.id.store_id)),
                view.requireViewById(R.id.user_profile_change_param_title),
                view.requireViewById(R.id.user_profile_mobile),
                view.requireViewById(R.id.user_profile_name),
                view.requireViewById(R.id.user_profile_navigation_business),
                view.requireViewById(R.id.user_profile_position));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
