/*
 * Collects the vehicles a user registers during signup and passes them on to the next step. The
 * vehicles live in listVehicles1. The RecyclerView adapter is built with that list, and the
 * add/edit dialog and the delete confirmation both change it, each time switching between the
 * empty-state image and the list. On Next, setTvStep2Next checks every vehicle and joins each
 * field across vehicles into a comma-separated string. It stores these strings on the SignupJson
 * received through the arguments and pushes Signup4Fragment with it. ispopup_show records whether
 * the list was non-empty after the last add, edit or delete, and decides whether Next asks for
 * confirmation first.
 */
package com.taldato.app.view.fragment.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterSignupAddVehicle;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.signup.OnDeleteClick;
import com.taldato.app.interfaces.signup.OnEditVehicleClick;
import com.taldato.app.model.SignupJson;
import com.taldato.app.model.Vehicle;
import com.taldato.app.other.CustomTextView;

import java.util.ArrayList;

public class Signup3Fragment extends Fragment implements OnDeleteClick, OnEditVehicleClick {

    /**
     * Read from the "signupJson" argument in onCreateView. When that argument is null,
     * setTvStep2Next skips every write to it but still opens the next step.
     */
    SignupJson signupJson;
    @BindView(R.id.list_vehicle)
    RecyclerView list_vehicle;
    AdapterSignupAddVehicle adapterSignupAddVehicle;
    Dialog editInfoDialog;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    /**
     * Starts false and becomes true only when an add, edit or delete leaves at least one vehicle.
     * While it is false, Next first shows a confirmation dialog.
     */
    boolean ispopup_show;

    public Signup3Fragment() {
    }

    /**
     * Stores the SignupJson as a Serializable argument under "signupJson", the same key
     * onCreateView reads it back from.
     */
    public static Signup3Fragment newInstance(SignupJson signupJson) {
        Signup3Fragment fragment = new Signup3Fragment();
        Bundle args = new Bundle();
        args.putSerializable("signupJson", signupJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup3, container, false);
        ButterKnife.bind(this, view);
        title.setText("Registration");
        recycleview_list();
        signupJson = (SignupJson) getArguments().getSerializable("signupJson");
        return view;
    }

    /**
     * Sets up a vertical LinearLayoutManager and an adapter given listVehicles1, with this
     * fragment passed twice as the delete and the edit callback receiver. listVehicles1 is
     * initialised with the instance, so it already exists when onCreateView calls this.
     */
    public void recycleview_list() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        list_vehicle.setLayoutManager(mLayoutManager);
        adapterSignupAddVehicle = new AdapterSignupAddVehicle(getActivity(), listVehicles1, this,
                this);
        list_vehicle.setAdapter(adapterSignupAddVehicle);

    }


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        // Returns to the previous registration step by popping the back stack.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.next)
    void tv_create_acctClick() {
        // With no vehicle added yet, Next asks for confirmation through Nextepop_up. Once an add
        // or edit has left entries in the list, it continues straight away.
        if (!ispopup_show) {
            Nextepop_up();
        } else {
            setTvStep2Next();
        }

    }

    @OnClick(R.id.add_vehicle)
    void add_vehicleClick() {
        // Position -1 marks an add. The save handler creates a new Vehicle and appends it only for
        // that value.
        showOrEditInfoDialog(-1, "add");
    }

    /**
     * Builds a fresh full-width dialog on every call and rebinds the five EditText fields to its
     * inputs, so they always refer to the latest dialog. Any type other than "add" (compared
     * ignoring case) counts as an edit. For an edit, position must be a valid index into
     * listVehicles1, because the inputs are prefilled from that entry.
     */
    private void showOrEditInfoDialog(final int position, String type) {

        editInfoDialog = new Dialog(requireActivity());
        editInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editInfoDialog.setCancelable(true);
        editInfoDialog.setContentView(R.layout.custom_edit_vehicle_dialog);
        editInfoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        CustomTextView tv_heading = editInfoDialog.findViewById(R.id.tv_heading);
        CustomTextView tv_vehicle_action = editInfoDialog.findViewById(R.id.tv_vehicle_action);

        edtVMake = editInfoDialog.findViewById(R.id.edtVMake);
        edtVYear = editInfoDialog.findViewById(R.id.edtVYear);
        edtVModel = editInfoDialog.findViewById(R.id.edtVModel);
        edtVNumber = editInfoDialog.findViewById(R.id.edtVNumber);
        edtVColor = editInfoDialog.findViewById(R.id.edtVColor);
        // Upper-cases the number plate as it is typed.
        edtVNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        ImageView iv_close = editInfoDialog.findViewById(R.id.iv_close);
        RelativeLayout rl_pet_info_action = editInfoDialog.findViewById(R.id.rl_pet_info_action);

        if (type.equalsIgnoreCase("add")) {
            tv_heading.setText("Add Vehicle Details");
            tv_vehicle_action.setText("Add");
        } else {
            tv_heading.setText("Edit Vehicle Details");
            tv_vehicle_action.setText("Update");
            edtVMake.setText(listVehicles1.get(position).getMake());
            edtVYear.setText(listVehicles1.get(position).getYear());
            edtVModel.setText(listVehicles1.get(position).getModel());
            edtVNumber.setText(listVehicles1.get(position).getNumberPlate());
            edtVColor.setText(listVehicles1.get(position).getColor());
        }

        rl_pet_info_action.setOnClickListener(v -> {

            // Checks run in the order make, model, year, number, colour and stop at the first
            // empty field with a toast, leaving the dialog open. Only the raw length is checked
            // here, so a value made of spaces passes this check and is rejected later by the
            // trimmed checks in setTvStep2Next.
            if (edtVMake.getText().toString().length() == 0) {
                ViewUtils.showToast(getActivity(), "Please enter make.");
                return;
            }

            if (edtVModel.getText().toString().length() == 0) {
                ViewUtils.showToast(getActivity(), "Please enter model.");
                return;
            }

            if (edtVYear.getText().toString().length() == 0) {
                ViewUtils.showToast(getActivity(), "Please enter year.");
                return;
            }

            if (edtVNumber.getText().toString().length() == 0) {
                ViewUtils.showToast(getActivity(), "Please enter number.");
                return;
            }

            if (edtVColor.getText().toString().length() == 0) {
                ViewUtils.showToast(getActivity(), "Please enter color.");
                return;
            }

            Vehicle vehicle;

            // An edit changes the existing Vehicle object in place, so the list needs no update
            // for that case. An add creates a new object, which is appended below.
            if (position == -1) {
                vehicle = new Vehicle();
            } else {
                vehicle = listVehicles1.get(position);

            }

            vehicle.setAddInfo(true);
            vehicle.setMake(edtVMake.getText().toString());
            vehicle.setYear(edtVYear.getText().toString());
            vehicle.setModel(edtVModel.getText().toString());
            vehicle.setColor(edtVColor.getText().toString());
            vehicle.setNumberPlate(edtVNumber.getText().toString());

            if (position == -1) {
                listVehicles1.add(vehicle);
            }


            editInfoDialog.dismiss();

            // After any add or edit the list holds at least one entry, so this branch is the one
            // that runs here. It shows the list, refreshes the adapter and sets ispopup_show.
            if (listVehicles1.size() > 0) {

                iv_image.setVisibility(View.GONE);
                list_vehicle.setVisibility(View.VISIBLE);
                adapterSignupAddVehicle.notifyDataSetChanged();
                ispopup_show = true;
            } else {
                iv_image.setVisibility(View.VISIBLE);
                list_vehicle.setVisibility(View.GONE);
                ispopup_show = false;
            }
        });

        iv_close.setOnClickListener(v -> {

            editInfoDialog.dismiss();
            // Only the close icon sets the activity's soft input mode to keep the keyboard hidden;
            // saving dismisses the dialog without doing so.
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
        editInfoDialog.show();
    }

    /**
     * Called by the adapter with the row position; removal waits until the user confirms.
     */
    @Override
    public void onDeleteClick(int pos) {
        Deletepop_up(pos);
    }

    @Override
    public void onEditClick(int pos) {
        showOrEditInfoDialog(pos, "edit");
    }

    private EditText edtVMake = null;
    private EditText edtVModel = null;
    private EditText edtVYear = null;
    private EditText edtVNumber = null;
    private EditText edtVColor = null;

    private final ArrayList<Vehicle> listVehicles1 = new ArrayList<>();


    /**
     * On yes, only the position is passed to the adapter's delete_view. Visibility and
     * ispopup_show are then set from the size of listVehicles1 as it stands after that call.
     * Cancel only dismisses the dialog.
     */
    public void Deletepop_up(int pos) {
        final int position = pos;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.are_u_sure);
        builder.setPositiveButton("yes", (dialog, which) -> {
            dialog.dismiss();
            adapterSignupAddVehicle.delete_view(position);
            if (listVehicles1.size() > 0) {
                iv_image.setVisibility(View.GONE);
                list_vehicle.setVisibility(View.VISIBLE);
                adapterSignupAddVehicle.notifyDataSetChanged();
                ispopup_show = true;
            } else {
                iv_image.setVisibility(View.VISIBLE);
                list_vehicle.setVisibility(View.GONE);
                ispopup_show = false;
            }
        });
        builder.setNeutralButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Asks for confirmation before continuing without vehicles. Yes runs the same setTvStep2Next
     * as the direct path.
     */
    public void Nextepop_up() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.are_u_sure_to_add);
        builder.setPositiveButton("yes", (dialog, which) -> {
            dialog.dismiss();
            setTvStep2Next();
        });
        builder.setNeutralButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }


    public void setTvStep2Next() {

        String Year, Make, Modal, NumberPlate, Color;

        if (signupJson != null) {
            // The count is written before the checks below, so it is stored even when a check
            // stops the step. For three vehicles it becomes "3".
            signupJson.setTotalVehicle(listVehicles1.size() + "");
        }

        Year = Make = Modal = NumberPlate = Color = "";

        // Each field is collected as a comma-separated list over all vehicles
        for (int i = 0; i < listVehicles1.size(); i++) {
            // Values are trimmed before being checked and joined, so surrounding spaces never
            // reach the joined strings.
            String make = listVehicles1.get(i).getMake().trim();
            String numberPlate = listVehicles1.get(i).getNumberPlate().trim();
            String year = listVehicles1.get(i).getYear().trim();
            String model = listVehicles1.get(i).getModel().trim();
            String color = listVehicles1.get(i).getColor().trim();

            // The first vehicle with an empty trimmed field shows a toast and returns. Nothing
            // below then runs: the joined fields are not stored and the next step is not opened.
            if (make.length() <= 0) {
                ViewUtils.showToast(getActivity(), getString(R.string.vehicle_model_err));
                return;
            } else if (numberPlate.length() <= 0) {
                ViewUtils.showToast(getActivity(), getString(R.string.vehicle_number_err));
                return;
            } else if (year.length() <= 0) {
                ViewUtils.showToast(getActivity(), getString(R.string.vehicle_year));
                return;
            } else if (model.length() <= 0) {
                ViewUtils.showToast(getActivity(), getString(R.string.vehicle_model));
                return;
            } else if (color.length() <= 0) {
                ViewUtils.showToast(getActivity(), getString(R.string.vehicle_color));
                return;
            } else {
                // A comma is added only once the string is non-empty, so two vehicles with makes
                // "Ford" and "Kia" give "Ford,Kia". With no vehicles every field stays empty.
                Make = Make + (Make.length() == 0 ? "" : ",") + make;
                NumberPlate = NumberPlate + (NumberPlate.length() == 0 ? "" : ",") + numberPlate;
                Year = Year + (Year.length() == 0 ? "" : ",") + year;
                Modal = Modal + (Modal.length() == 0 ? "" : ",") + model;
                Color = Color + (Color.length() == 0 ? "" : ",") + color;
            }
        }
        if (signupJson != null) {
            signupJson.setRegisterionNumber(NumberPlate);
            signupJson.setYear(Year);
            signupJson.setMake(Make);
            signupJson.setModel(Modal);
            signupJson.setColor(Color);
        }

        // Using add rather than replace keeps this fragment and its vehicle list underneath the
        // new one. The back-stack entry lets a back press pop back to it.
        Signup4Fragment signup4Fragment = Signup4Fragment.newInstance(signupJson);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, signup4Fragment);
        transaction.addToBackStack(signup4Fragment.getClass().getSimpleName());
        transaction.commit();
    }
}
