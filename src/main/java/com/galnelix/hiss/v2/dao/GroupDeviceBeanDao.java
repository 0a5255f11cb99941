/*
 * Maps GroupDeviceBean objects to and from the 53-column GROUP_DEVICE_BEAN SQLite table for
 * greenDAO, whose AbstractDao base class makes the calls here. Writes go through one of the two
 * bindValues overloads, which fill 1-based statement slots in createTable's column order. Reads go
 * through readEntity, which takes the same columns from a cursor at offset plus each property's
 * 0-based ordinal. Five list fields pass through converter objects held as instance fields: each
 * list becomes a single string on write and is parsed back on read. Property ordinals, DDL column
 * order, bind slots and constructor argument order must all stay aligned, because nothing checks
 * them against each other.
 */
package com.galnelix.hiss.v2.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnelix.hiss.v2.bean.CompanyAdvertisingItem;
import com.galnelix.hiss.v2.bean.DeviceAlarmBean;
import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.PrimaryDeviceBean;
import com.galnelix.hiss.v2.bean.SecondaryDeviceBean;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stores GroupDeviceBean in GROUP_DEVICE_BEAN, keyed by the device id; each list field is kept as
 * one JSON text column.
 */
public class GroupDeviceBeanDao extends AbstractDao<GroupDeviceBean, String> {

    /**
     * The same table name is also written out as a literal inside createTable and dropTable, so
     * renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "GROUP_DEVICE_BEAN";

    /**
     * Properties of entity GroupDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only key property. Its String type matches the DAO's String key type,
         * and readKey reads exactly this column.
         */
        public final static Property DeviceId = new Property(0, String.class, "deviceId", true, "DEVICE_ID");
        public final static Property AdminUserId = new Property(1, String.class, "adminUserId", false, "ADMIN_USER_ID");
        public final static Property DeviceColor = new Property(2, String.class, "deviceColor", false, "DEVICE_COLOR");
        public final static Property DeviceCompanyId = new Property(3, String.class, "deviceCompanyId", false, "DEVICE_COMPANY_ID");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceNum = new Property(5, String.class, "deviceNum", false, "DEVICE_NUM");
        public final static Property DeviceParentId = new Property(6, String.class, "deviceParentId", false, "DEVICE_PARENT_ID");
        public final static Property DeviceModel = new Property(7, String.class, "deviceModel", false, "DEVICE_MODEL");
        public final static Property DevicePropertyName = new Property(8, String.class, "devicePropertyName", false, "DEVICE_PROPERTY_NAME");
        public final static Property DeviceStatus = new Property(9, String.class, "deviceStatus", false, "DEVICE_STATUS");
        public final static Property DevicePower = new Property(10, String.class, "devicePower", false, "DEVICE_POWER");
        public final static Property DeviceOperatingTemperature = new Property(11, String.class, "deviceOperatingTemperature", false, "DEVICE_OPERATING_TEMPERATURE");
        public final static Property DeviceNickname = new Property(12, String.class, "deviceNickname", false, "DEVICE_NICKNAME");
        public final static Property DeviceNetworkName = new Property(13, String.class, "deviceNetworkName", false, "DEVICE_NETWORK_NAME");
        public final static Property DeviceNetworkIp = new Property(14, String.class, "deviceNetworkIp", false, "DEVICE_NETWORK_IP");
        public final static Property DeviceNetworkStatus = new Property(15, String.class, "deviceNetworkStatus", false, "DEVICE_NETWORK_STATUS");
        public final static Property DevicePowerStatus = new Property(16, String.class, "devicePowerStatus", false, "DEVICE_POWER_STATUS");
        public final static Property DeviceDoorStatus = new Property(17, String.class, "deviceDoorStatus", false, "DEVICE_DOOR_STATUS");
        public final static Property DeviceAlarmStatus = new Property(18, String.class, "deviceAlarmStatus", false, "DEVICE_ALARM_STATUS");
        public final static Property DeviceArea = new Property(19, String.class, "deviceArea", false, "DEVICE_AREA");
        public final static Property DevicePosition = new Property(20, String.class, "devicePosition", false, "DEVICE_POSITION");
        public final static Property DeviceLatitude = new Property(21, String.class, "deviceLatitude", false, "DEVICE_LATITUDE");
        public final static Property DeviceLongitude = new Property(22, String.class, "deviceLongitude", false, "DEVICE_LONGITUDE");
        public final static Property DeviceSize = new Property(23, String.class, "deviceSize", false, "DEVICE_SIZE");
        public final static Property DeviceSort = new Property(24, String.class, "deviceSort", false, "DEVICE_SORT");
        public final static Property DeviceType = new Property(25, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceTypeNum = new Property(26, String.class, "deviceTypeNum", false, "DEVICE_TYPE_NUM");
        public final static Property DeviceVersion = new Property(27, String.class, "deviceVersion", false, "DEVICE_VERSION");
        public final static Property DeviceNewVersion = new Property(28, String.class, "deviceNewVersion", false, "DEVICE_NEW_VERSION");
        public final static Property DeviceModelCode = new Property(29, String.class, "deviceModelCode", false, "DEVICE_MODEL_CODE");
        public final static Property DeviceBatchNum = new Property(30, String.class, "deviceBatchNum", false, "DEVICE_BATCH_NUM");
        public final static Property GroupId = new Property(31, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(32, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Finger = new Property(33, String.class, "finger", false, "FINGER");
        /**
         * Declared as String.class because the column holds the converter's text form, while the
         * entity field is an ArrayList of DeviceUserBean. The conversion happens in bindValues
         * (slot 35) and readEntity (offset+34) through userListConverter.
         */
        public final static Property UserList = new Property(34, String.class, "userList", false, "USER_LIST");
        public final static Property IsExistCtrlPwd = new Property(35, String.class, "isExistCtrlPwd", false, "IS_EXIST_CTRL_PWD");
        public final static Property Instructions = new Property(36, String.class, "instructions", false, "INSTRUCTIONS");
        /**
         * This is the same pattern as UserList: UnreadAlarm, PrimaryDevice, SecondaryDeviceList
         * and AdvertisingList are list-typed on the entity but typed String here, since each is
         * stored as one converted text column.
         */
        public final static Property UnreadAlarm = new Property(37, String.class, "unreadAlarm", false, "UNREAD_ALARM");
        /**
         * Despite the singular name, the entity field is an ArrayList of PrimaryDeviceBean and
         * goes through primaryDeviceConverter like the other lists.
         */
        public final static Property PrimaryDevice = new Property(38, String.class, "primaryDevice", false, "PRIMARY_DEVICE");
        public final static Property SecondaryDeviceList = new Property(39, String.class, "secondaryDeviceList", false, "SECONDARY_DEVICE_LIST");
        public final static Property LogoUrl = new Property(40, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property RepairCall = new Property(41, String.class, "repairCall", false, "REPAIR_CALL");
        /**
         * AdvertisingList, ordinal 42, is the last of the five converted columns; every later
         * property is a plain string copied as is.
         */
        public final static Property AdvertisingList = new Property(42, String.class, "advertisingList", false, "ADVERTISING_LIST");
        public final static Property VerificationCode = new Property(43, String.class, "verificationCode", false, "VERIFICATION_CODE");
        public final static Property ModelNumber = new Property(44, String.class, "modelNumber", false, "MODEL_NUMBER");
        public final static Property DoubleControl = new Property(45, String.class, "doubleControl", false, "DOUBLE_CONTROL");
        public final static Property Defence = new Property(46, String.class, "defence", false, "DEFENCE");
        public final static Property Sensibility = new Property(47, String.class, "sensibility", false, "SENSIBILITY");
        public final static Property PushUseControl = new Property(48, String.class, "pushUseControl", false, "PUSH_USE_CONTROL");
        public final static Property PushAlarmControl = new Property(49, String.class, "pushAlarmControl", false, "PUSH_ALARM_CONTROL");
        public final static Property Enable = new Property(50, String.class, "enable", false, "ENABLE");
        public final static Property LightEnable = new Property(51, String.class, "lightEnable", false, "LIGHT_ENABLE");
        /**
         * This is the last ordinal, 52, so the table has 53 columns and the highest bind slot used
         * in bindValues is 53.
         */
        public final static Property AlarmSound = new Property(52, String.class, "alarmSound", false, "ALARM_SOUND");
    }

    /**
     * Builds the DAO from configuration alone, with no session. The converter fields at the bottom
     * are field initializers, which Java runs right after super returns, so both constructors get
     * working converters before any bind or read call.
     */
    public GroupDeviceBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor but also hands the session to the base class; nothing
     * in this class reads the session itself.
     */
    public GroupDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "GROUP_DEVICE_BEAN", so calling it again on an existing table does nothing. With false,
        // SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals. Every column is TEXT, including
        // the five list columns that hold converter output. Only DEVICE_ID is PRIMARY KEY NOT
        // NULL, so a second row with the same deviceId breaks the key constraint, and a row whose
        // id is left unbound is rejected. Quoting each name makes SQLite read it as an identifier,
        // even for words such as ENABLE or DEFENCE.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_DEVICE_BEAN\" (" + //
                "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: deviceId
                "\"ADMIN_USER_ID\" TEXT ," + // 1: adminUserId
                "\"DEVICE_COLOR\" TEXT ," + // 2: deviceColor
                "\"DEVICE_COMPANY_ID\" TEXT ," + // 3: deviceCompanyId
                "\"DEVICE_NAME\" TEXT ," + // 4: deviceName
                "\"DEVICE_NUM\" TEXT ," + // 5: deviceNum
                "\"DEVICE_PARENT_ID\" TEXT ," + // 6: deviceParentId
                "\"DEVICE_MODEL\" TEXT ," + // 7: deviceModel
                "\"DEVICE_PROPERTY_NAME\" TEXT ," + // 8: devicePropertyName
                "\"DEVICE_STATUS\" TEXT ," + // 9: deviceStatus
                "\"DEVICE_POWER\" TEXT ," + // 10: devicePower
                "\"DEVICE_OPERATING_TEMPERATURE\" TEXT ," + // 11: deviceOperatingTemperature
                "\"DEVICE_NICKNAME\" TEXT ," + // 12: deviceNickname
                "\"DEVICE_NETWORK_NAME\" TEXT ," + // 13: deviceNetworkName
                "\"DEVICE_NETWORK_IP\" TEXT ," + // 14: deviceNetworkIp
                "\"DEVICE_NETWORK_STATUS\" TEXT ," + // 15: deviceNetworkStatus
                "\"DEVICE_POWER_STATUS\" TEXT ," + // 16: devicePowerStatus
                "\"DEVICE_DOOR_STATUS\" TEXT ," + // 17: deviceDoorStatus
                "\"DEVICE_ALARM_STATUS\" TEXT ," + // 18: deviceAlarmStatus
                "\"DEVICE_AREA\" TEXT ," + // 19: deviceArea
                "\"DEVICE_POSITION\" TEXT ," + // 20: devicePosition
                "\"DEVICE_LATITUDE\" TEXT ," + // 21: deviceLatitude
                "\"DEVICE_LONGITUDE\" TEXT ," + // 22: deviceLongitude
                "\"DEVICE_SIZE\" TEXT ," + // 23: deviceSize
                "\"DEVICE_SORT\" TEXT ," + // 24: deviceSort
                "\"DEVICE_TYPE\" TEXT ," + // 25: deviceType
                "\"DEVICE_TYPE_NUM\" TEXT ," + // 26: deviceTypeNum
                "\"DEVICE_VERSION\" TEXT ," + // 27: deviceVersion
                "\"DEVICE_NEW_VERSION\" TEXT ," + // 28: deviceNewVersion
                "\"DEVICE_MODEL_CODE\" TEXT ," + // 29: deviceModelCode
                "\"DEVICE_BATCH_NUM\" TEXT ," + // 30: deviceBatchNum
                "\"GROUP_ID\" TEXT ," + // 31: groupId
                "\"GROUP_NAME\" TEXT ," + // 32: groupName
                "\"FINGER\" TEXT ," + // 33: finger
                "\"USER_LIST\" TEXT ," + // 34: userList
                "\"IS_EXIST_CTRL_PWD\" TEXT ," + // 35: isExistCtrlPwd
                "\"INSTRUCTIONS\" TEXT ," + // 36: instructions
                "\"UNREAD_ALARM\" TEXT ," + // 37: unreadAlarm
                "\"PRIMARY_DEVICE\" TEXT ," + // 38: primaryDevice
                "\"SECONDARY_DEVICE_LIST\" TEXT ," + // 39: secondaryDeviceList
                "\"LOGO_URL\" TEXT ," + // 40: logoUrl
                "\"REPAIR_CALL\" TEXT ," + // 41: repairCall
                "\"ADVERTISING_LIST\" TEXT ," + // 42: advertisingList
                "\"VERIFICATION_CODE\" TEXT ," + // 43: verificationCode
                "\"MODEL_NUMBER\" TEXT ," + // 44: modelNumber
                "\"DOUBLE_CONTROL\" TEXT ," + // 45: doubleControl
                "\"DEFENCE\" TEXT ," + // 46: defence
                "\"SENSIBILITY\" TEXT ," + // 47: sensibility
                "\"PUSH_USE_CONTROL\" TEXT ," + // 48: pushUseControl
                "\"PUSH_ALARM_CONTROL\" TEXT ," + // 49: pushAlarmControl
                "\"ENABLE\" TEXT ," + // 50: enable
                "\"LIGHT_ENABLE\" TEXT ," + // 51: lightEnable
                "\"ALARM_SOUND\" TEXT);"); // 52: alarmSound
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this produces DROP TABLE IF EXISTS "GROUP_DEVICE_BEAN"; with false it
        // is DROP TABLE "GROUP_DEVICE_BEAN", which fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_DEVICE_BEAN\"";
        // Dropping removes every stored row, including the converted list columns; createTable
        // must run again before any insert or query.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity, field by field, in column order. Slot
     * numbers are ordinal plus one: deviceId is ordinal 0 and slot 1, alarmSound is ordinal 52 and
     * slot 53. A null field is skipped rather than bound, so its slot stays NULL. The
     * SQLiteStatement overload below repeats this logic exactly, and both must be edited together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupDeviceBean entity) {
        // Prepared statements are reused across entities, so old bindings must be cleared first.
        // Otherwise a skipped null field would keep the previous entity's value. For example, if
        // entity A binds deviceColor "red" to slot 3 and entity B has a null color, B's row would
        // be written with "red".
        stmt.clearBindings();

        // If deviceId is null, slot 1 stays NULL, and the NOT NULL primary key constraint from
        // createTable makes the insert fail.
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }

        String adminUserId = entity.getAdminUserId();
        if (adminUserId != null) {
            stmt.bindString(2, adminUserId);
        }

        String deviceColor = entity.getDeviceColor();
        if (deviceColor != null) {
            stmt.bindString(3, deviceColor);
        }

        String deviceCompanyId = entity.getDeviceCompanyId();
        if (deviceCompanyId != null) {
            stmt.bindString(4, deviceCompanyId);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }

        String deviceNum = entity.getDeviceNum();
        if (deviceNum != null) {
            stmt.bindString(6, deviceNum);
        }

        String deviceParentId = entity.getDeviceParentId();
        if (deviceParentId != null) {
            stmt.bindString(7, deviceParentId);
        }

        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(8, deviceModel);
        }

        String devicePropertyName = entity.getDevicePropertyName();
        if (devicePropertyName != null) {
            stmt.bindString(9, devicePropertyName);
        }

        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(10, deviceStatus);
        }

        String devicePower = entity.getDevicePower();
        if (devicePower != null) {
            stmt.bindString(11, devicePower);
        }

        String deviceOperatingTemperature = entity.getDeviceOperatingTemperature();
        if (deviceOperatingTemperature != null) {
            stmt.bindString(12, deviceOperatingTemperature);
        }

        String deviceNickname = entity.getDeviceNickname();
        if (deviceNickname != null) {
            stmt.bindString(13, deviceNickname);
        }

        String deviceNetworkName = entity.getDeviceNetworkName();
        if (deviceNetworkName != null) {
            stmt.bindString(14, deviceNetworkName);
        }

        String deviceNetworkIp = entity.getDeviceNetworkIp();
        if (deviceNetworkIp != null) {
            stmt.bindString(15, deviceNetworkIp);
        }

        String deviceNetworkStatus = entity.getDeviceNetworkStatus();
        if (deviceNetworkStatus != null) {
            stmt.bindString(16, deviceNetworkStatus);
        }

        String devicePowerStatus = entity.getDevicePowerStatus();
        if (devicePowerStatus != null) {
            stmt.bindString(17, devicePowerStatus);
        }

        String deviceDoorStatus = entity.getDeviceDoorStatus();
        if (deviceDoorStatus != null) {
            stmt.bindString(18, deviceDoorStatus);
        }

        String deviceAlarmStatus = entity.getDeviceAlarmStatus();
        if (deviceAlarmStatus != null) {
            stmt.bindString(19, deviceAlarmStatus);
        }

        String deviceArea = entity.getDeviceArea();
        if (deviceArea != null) {
            stmt.bindString(20, deviceArea);
        }

        String devicePosition = entity.getDevicePosition();
        if (devicePosition != null) {
            stmt.bindString(21, devicePosition);
        }

        // Latitude and longitude are stored as text in slots 22 and 23 exactly as the entity holds
        // them; no numeric parsing or range check happens here.
        String deviceLatitude = entity.getDeviceLatitude();
        if (deviceLatitude != null) {
            stmt.bindString(22, deviceLatitude);
        }

        String deviceLongitude = entity.getDeviceLongitude();
        if (deviceLongitude != null) {
            stmt.bindString(23, deviceLongitude);
        }

        String deviceSize = entity.getDeviceSize();
        if (deviceSize != null) {
            stmt.bindString(24, deviceSize);
        }

        String deviceSort = entity.getDeviceSort();
        if (deviceSort != null) {
            stmt.bindString(25, deviceSort);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(26, deviceType);
        }

        String deviceTypeNum = entity.getDeviceTypeNum();
        if (deviceTypeNum != null) {
            stmt.bindString(27, deviceTypeNum);
        }

        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(28, deviceVersion);
        }

        String deviceNewVersion = entity.getDeviceNewVersion();
        if (deviceNewVersion != null) {
            stmt.bindString(29, deviceNewVersion);
        }

        String deviceModelCode = entity.getDeviceModelCode();
        if (deviceModelCode != null) {
            stmt.bindString(30, deviceModelCode);
        }

        String deviceBatchNum = entity.getDeviceBatchNum();
        if (deviceBatchNum != null) {
            stmt.bindString(31, deviceBatchNum);
        }

        // groupId and groupName are plain text in slots 32 and 33. A group is not a separate table
        // in this DAO, so each device row carries its own copy of the group fields.
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(32, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(33, groupName);
        }

        String finger = entity.getFinger();
        if (finger != null) {
            stmt.bindString(34, finger);
        }

        // Only a null list is skipped. An empty list is non-null, so it goes to the converter and
        // whatever string it returns is stored. On a later read the column is then non-NULL and
        // passes back through convertToEntityProperty rather than becoming null.
        ArrayList<DeviceUserBean> userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(35, userListConverter.convertToDatabaseValue(userList));
        }

        String isExistCtrlPwd = entity.getIsExistCtrlPwd();
        if (isExistCtrlPwd != null) {
            stmt.bindString(36, isExistCtrlPwd);
        }

        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(37, instructions);
        }

        // The unread alarm list becomes one string in slot 38 through unreadAlarmConverter.
        // Changing an alarm means rewriting this whole column, since individual alarms have no
        // rows of their own.
        ArrayList<DeviceAlarmBean> unreadAlarm = entity.getUnreadAlarm();
        if (unreadAlarm != null) {
            stmt.bindString(38, unreadAlarmConverter.convertToDatabaseValue(unreadAlarm));
        }

        // primaryDevice is a list despite its name. It is converted to text by
        // primaryDeviceConverter and bound to slot 39.
        ArrayList<PrimaryDeviceBean> primaryDevice = entity.getPrimaryDevice();
        if (primaryDevice != null) {
            stmt.bindString(39, primaryDeviceConverter.convertToDatabaseValue(primaryDevice));
        }

        // The secondary device list is converted by secondaryDeviceListConverter into slot 40.
        // Slot 39 just above is a separate column, so the two lists never share a stored string.
        ArrayList<SecondaryDeviceBean> secondaryDeviceList = entity.getSecondaryDeviceList();
        if (secondaryDeviceList != null) {
            stmt.bindString(40, secondaryDeviceListConverter.convertToDatabaseValue(secondaryDeviceList));
        }

        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(41, logoUrl);
        }

        String repairCall = entity.getRepairCall();
        if (repairCall != null) {
            stmt.bindString(42, repairCall);
        }

        // The advertising list goes to slot 43 through advertisingListConverter. The fields after
        // it are plain strings again, so slots 44 to 53 line up directly with ordinals 43 to 52.
        ArrayList<CompanyAdvertisingItem> advertisingList = entity.getAdvertisingList();
        if (advertisingList != null) {
            stmt.bindString(43, advertisingListConverter.convertToDatabaseValue(advertisingList));
        }

        String verificationCode = entity.getVerificationCode();
        if (verificationCode != null) {
            stmt.bindString(44, verificationCode);
        }

        String modelNumber = entity.getModelNumber();
        if (modelNumber != null) {
            stmt.bindString(45, modelNumber);
        }

        String doubleControl = entity.getDoubleControl();
        if (doubleControl != null) {
            stmt.bindString(46, doubleControl);
        }

        String defence = entity.getDefence();
        if (defence != null) {
            stmt.bindString(47, defence);
        }

        String sensibility = entity.getSensibility();
        if (sensibility != null) {
            stmt.bindString(48, sensibility);
        }

        String pushUseControl = entity.getPushUseControl();
        if (pushUseControl != null) {
            stmt.bindString(49, pushUseControl);
        }

        String pushAlarmControl = entity.getPushAlarmControl();
        if (pushAlarmControl != null) {
            stmt.bindString(50, pushAlarmControl);
        }

        String enable = entity.getEnable();
        if (enable != null) {
            stmt.bindString(51, enable);
        }

        String lightEnable = entity.getLightEnable();
        if (lightEnable != null) {
            stmt.bindString(52, lightEnable);
        }

        String alarmSound = entity.getAlarmSound();
        if (alarmSound != null) {
            // This is the last slot, 53, which matches the final column ALARM_SOUND at ordinal 52.
            // Adding a column means adding a slot 54 in both overloads, an ordinal 53 property, a
            // DDL column and a constructor argument.
            stmt.bindString(53, alarmSound);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's native SQLiteStatement. The
     * base class picks one overload according to the kind of statement it holds, so a difference
     * between the two would make writes depend on that path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupDeviceBean entity) {
        // The reason is the same as in the other overload: this clearing keeps values from a
        // previously bound entity out of the slots this entity leaves null.
        stmt.clearBindings();

        // A null id again leaves slot 1 NULL, so the key constraint rejects the row on this path
        // too.
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }

        String adminUserId = entity.getAdminUserId();
        if (adminUserId != null) {
            stmt.bindString(2, adminUserId);
        }

        String deviceColor = entity.getDeviceColor();
        if (deviceColor != null) {
            stmt.bindString(3, deviceColor);
        }

        String deviceCompanyId = entity.getDeviceCompanyId();
        if (deviceCompanyId != null) {
            stmt.bindString(4, deviceCompanyId);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }

        String deviceNum = entity.getDeviceNum();
        if (deviceNum != null) {
            stmt.bindString(6, deviceNum);
        }

        String deviceParentId = entity.getDeviceParentId();
        if (deviceParentId != null) {
            stmt.bindString(7, deviceParentId);
        }

        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(8, deviceModel);
        }

        String devicePropertyName = entity.getDevicePropertyName();
        if (devicePropertyName != null) {
            stmt.bindString(9, devicePropertyName);
        }

        String deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindString(10, deviceStatus);
        }

        String devicePower = entity.getDevicePower();
        if (devicePower != null) {
            stmt.bindString(11, devicePower);
        }

        String deviceOperatingTemperature = entity.getDeviceOperatingTemperature();
        if (deviceOperatingTemperature != null) {
            stmt.bindString(12, deviceOperatingTemperature);
        }

        String deviceNickname = entity.getDeviceNickname();
        if (deviceNickname != null) {
            stmt.bindString(13, deviceNickname);
        }

        String deviceNetworkName = entity.getDeviceNetworkName();
        if (deviceNetworkName != null) {
            stmt.bindString(14, deviceNetworkName);
        }

        String deviceNetworkIp = entity.getDeviceNetworkIp();
        if (deviceNetworkIp != null) {
            stmt.bindString(15, deviceNetworkIp);
        }

        String deviceNetworkStatus = entity.getDeviceNetworkStatus();
        if (deviceNetworkStatus != null) {
            stmt.bindString(16, deviceNetworkStatus);
        }

        String devicePowerStatus = entity.getDevicePowerStatus();
        if (devicePowerStatus != null) {
            stmt.bindString(17, devicePowerStatus);
        }

        String deviceDoorStatus = entity.getDeviceDoorStatus();
        if (deviceDoorStatus != null) {
            stmt.bindString(18, deviceDoorStatus);
        }

        String deviceAlarmStatus = entity.getDeviceAlarmStatus();
        if (deviceAlarmStatus != null) {
            stmt.bindString(19, deviceAlarmStatus);
        }

        String deviceArea = entity.getDeviceArea();
        if (deviceArea != null) {
            stmt.bindString(20, deviceArea);
        }

        String devicePosition = entity.getDevicePosition();
        if (devicePosition != null) {
            stmt.bindString(21, devicePosition);
        }

        String deviceLatitude = entity.getDeviceLatitude();
        if (deviceLatitude != null) {
            stmt.bindString(22, deviceLatitude);
        }

        String deviceLongitude = entity.getDeviceLongitude();
        if (deviceLongitude != null) {
            stmt.bindString(23, deviceLongitude);
        }

        String deviceSize = entity.getDeviceSize();
        if (deviceSize != null) {
            stmt.bindString(24, deviceSize);
        }

        String deviceSort = entity.getDeviceSort();
        if (deviceSort != null) {
            stmt.bindString(25, deviceSort);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(26, deviceType);
        }

        String deviceTypeNum = entity.getDeviceTypeNum();
        if (deviceTypeNum != null) {
            stmt.bindString(27, deviceTypeNum);
        }

        String deviceVersion = entity.getDeviceVersion();
        if (deviceVersion != null) {
            stmt.bindString(28, deviceVersion);
        }

        String deviceNewVersion = entity.getDeviceNewVersion();
        if (deviceNewVersion != null) {
            stmt.bindString(29, deviceNewVersion);
        }

        String deviceModelCode = entity.getDeviceModelCode();
        if (deviceModelCode != null) {
            stmt.bindString(30, deviceModelCode);
        }

        String deviceBatchNum = entity.getDeviceBatchNum();
        if (deviceBatchNum != null) {
            stmt.bindString(31, deviceBatchNum);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(32, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(33, groupName);
        }

        String finger = entity.getFinger();
        if (finger != null) {
            stmt.bindString(34, finger);
        }

        ArrayList<DeviceUserBean> userList = entity.getUserList();
        if (userList != null) {
            // Android's SQLiteStatement.bindString throws IllegalArgumentException when given a
            // null string. So for a non-null list, the converter must return a non-null string or
            // the whole bind fails.
            stmt.bindString(35, userListConverter.convertToDatabaseValue(userList));
        }

        String isExistCtrlPwd = entity.getIsExistCtrlPwd();
        if (isExistCtrlPwd != null) {
            stmt.bindString(36, isExistCtrlPwd);
        }

        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(37, instructions);
        }

        ArrayList<DeviceAlarmBean> unreadAlarm = entity.getUnreadAlarm();
        if (unreadAlarm != null) {
            // The same non-null rule applies here, and to the three other converted lists in slots
            // 39, 40 and 43.
            stmt.bindString(38, unreadAlarmConverter.convertToDatabaseValue(unreadAlarm));
        }

        ArrayList<PrimaryDeviceBean> primaryDevice = entity.getPrimaryDevice();
        if (primaryDevice != null) {
            stmt.bindString(39, primaryDeviceConverter.convertToDatabaseValue(primaryDevice));
        }

        ArrayList<SecondaryDeviceBean> secondaryDeviceList = entity.getSecondaryDeviceList();
        if (secondaryDeviceList != null) {
            stmt.bindString(40, secondaryDeviceListConverter.convertToDatabaseValue(secondaryDeviceList));
        }

        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(41, logoUrl);
        }

        String repairCall = entity.getRepairCall();
        if (repairCall != null) {
            stmt.bindString(42, repairCall);
        }

        ArrayList<CompanyAdvertisingItem> advertisingList = entity.getAdvertisingList();
        if (advertisingList != null) {
            stmt.bindString(43, advertisingListConverter.convertToDatabaseValue(advertisingList));
        }

        String verificationCode = entity.getVerificationCode();
        if (verificationCode != null) {
            stmt.bindString(44, verificationCode);
        }

        String modelNumber = entity.getModelNumber();
        if (modelNumber != null) {
            stmt.bindString(45, modelNumber);
        }

        String doubleControl = entity.getDoubleControl();
        if (doubleControl != null) {
            stmt.bindString(46, doubleControl);
        }

        String defence = entity.getDefence();
        if (defence != null) {
            stmt.bindString(47, defence);
        }

        String sensibility = entity.getSensibility();
        if (sensibility != null) {
            stmt.bindString(48, sensibility);
        }

        String pushUseControl = entity.getPushUseControl();
        if (pushUseControl != null) {
            stmt.bindString(49, pushUseControl);
        }

        String pushAlarmControl = entity.getPushAlarmControl();
        if (pushAlarmControl != null) {
            stmt.bindString(50, pushAlarmControl);
        }

        String enable = entity.getEnable();
        if (enable != null) {
            stmt.bindString(51, enable);
        }

        String lightEnable = entity.getLightEnable();
        if (lightEnable != null) {
            stmt.bindString(52, lightEnable);
        }

        String alarmSound = entity.getAlarmSound();
        if (alarmSound != null) {
            // This closes the native overload at slot 53; its order must stay identical to the
            // DatabaseStatement overload above.
            stmt.bindString(53, alarmSound);
        }
    }

    /**
     * Reads only the key column at offset+0 and returns null when it is NULL. It uses the same
     * offset convention as readEntity, so callers reading a row for both key and entity pass one
     * offset.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from the cursor's current row, starting at offset. With offset 0,
     * deviceId comes from column 0 and alarmSound from column 52. With offset 10, for example when
     * these columns follow others in a joined row, they come from columns 10 and 62.
     */
    @Override
    public GroupDeviceBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow column order exactly, because the constructor takes 53
        // positional arguments and all but the five lists are Strings, so a swap still compiles.
        // Each isNull check comes before the read, so a NULL column yields null. For the converted
        // columns, convertToEntityProperty is called only on non-NULL text, so a NULL list column
        // becomes a null list, not an empty one.
        GroupDeviceBean entity = new GroupDeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adminUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceColor
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceCompanyId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceParentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceModel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // devicePropertyName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deviceStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // devicePower
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deviceOperatingTemperature
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deviceNickname
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceNetworkName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceNetworkIp
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deviceNetworkStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // devicePowerStatus
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // deviceDoorStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deviceAlarmStatus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deviceArea
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // devicePosition
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deviceLatitude
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // deviceLongitude
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // deviceSize
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // deviceSort
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // deviceType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // deviceTypeNum
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // deviceVersion
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // deviceNewVersion
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // deviceModelCode
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // deviceBatchNum
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // groupId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // groupName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // finger
            cursor.isNull(offset + 34) ? null : userListConverter.convertToEntityProperty(cursor.getString(offset + 34)), // userList
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // isExistCtrlPwd
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // instructions
            cursor.isNull(offset + 37) ? null : unreadAlarmConverter.convertToEntityProperty(cursor.getString(offset + 37)), // unreadAlarm
            cursor.isNull(offset + 38) ? null : primaryDeviceConverter.convertToEntityProperty(cursor.getString(offset + 38)), // primaryDevice
            cursor.isNull(offset + 39) ? null : secondaryDeviceListConverter.convertToEntityProperty(cursor.getString(offset + 39)), // secondaryDeviceList
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // logoUrl
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // repairCall
            cursor.isNull(offset + 42) ? null : advertisingListConverter.convertToEntityProperty(cursor.getString(offset + 42)), // advertisingList
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // verificationCode
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // modelNumber
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // doubleControl
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // defence
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // sensibility
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // pushUseControl
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // pushAlarmControl
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // enable
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // lightEnable
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52) // alarmSound
        );
        // The returned object is freshly constructed; this method does not look at any cache or
        // existing instance.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offset
     * mapping as the constructing readEntity. A NULL column sets the field to null instead of
     * keeping its old value, so a partial row would wipe fields.
     */
    @Override
    public void readEntity(Cursor cursor, GroupDeviceBean entity, int offset) {
        // The key is also reassigned from the row, so calling this with a row for a different
        // device turns the passed object into that device.
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAdminUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceCompanyId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceParentId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDevicePropertyName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeviceStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDevicePower(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeviceOperatingTemperature(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeviceNickname(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceNetworkName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceNetworkIp(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeviceNetworkStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDevicePowerStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeviceDoorStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeviceAlarmStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeviceArea(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDevicePosition(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeviceLatitude(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDeviceLongitude(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDeviceSize(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDeviceSort(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDeviceType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDeviceTypeNum(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDeviceVersion(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDeviceNewVersion(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDeviceModelCode(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDeviceBatchNum(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGroupId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setGroupName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFinger(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // The list is parsed again from the stored text on every call; a NULL column clears the
        // entity's userList to null.
        entity.setUserList(cursor.isNull(offset + 34) ? null : userListConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setIsExistCtrlPwd(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setInstructions(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUnreadAlarm(cursor.isNull(offset + 37) ? null : unreadAlarmConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setPrimaryDevice(cursor.isNull(offset + 38) ? null : primaryDeviceConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setSecondaryDeviceList(cursor.isNull(offset + 39) ? null : secondaryDeviceListConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        entity.setLogoUrl(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setRepairCall(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // The advertising list is rebuilt from column offset+42 the same way; the five converted
        // setters are the only ones that do more than copy a string.
        entity.setAdvertisingList(cursor.isNull(offset + 42) ? null : advertisingListConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setVerificationCode(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setModelNumber(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setDoubleControl(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setDefence(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSensibility(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setPushUseControl(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setPushAlarmControl(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setEnable(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setLightEnable(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // This is the final column, offset+52. It must stay last, matching the constructor
        // argument order and the DDL.
        entity.setAlarmSound(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
    }

    /**
     * Ignores the SQLite rowid and returns the entity's own deviceId. The key here is
     * caller-supplied text, not a number SQLite generates on insert.
     */
    @Override
    protected final String updateKeyAfterInsert(GroupDeviceBean entity, long rowId) {
        return entity.getDeviceId();
    }

    /**
     * Returns null both for a null entity and for an entity without a deviceId, so callers cannot
     * tell those two cases apart from the result.
     */
    @Override
    public String getKey(GroupDeviceBean entity) {
        if (entity != null) {
            return entity.getDeviceId();
        } else {
            return null;
        }
    }

    /**
     * True only when deviceId is set. Unlike getKey, it dereferences entity directly, so callers
     * must pass a non-null entity. The base class's save uses this to choose between update and
     * insert.
     */
    @Override
    public boolean hasKey(GroupDeviceBean entity) {
        return entity.getDeviceId() != null;
    }

    /**
     * Returns a constant true, telling the base class that existing GroupDeviceBean instances may
     * be refilled in place, which the three-argument readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each DAO instance holds one converter per list column, created once and shared by both
     * bindValues overloads and both readEntity methods. The write and read sides must use the same
     * converter for a column, or stored text would not parse back into the same list type.
     */
    private final DeviceUserConverter userListConverter = new DeviceUserConverter();
    /**
     * This converter handles the UNREAD_ALARM column (slot 38, ordinal 37), turning a list of
     * DeviceAlarmBean into text and back.
     */
    private final DeviceAlarmConverter unreadAlarmConverter = new DeviceAlarmConverter();
    /**
     * This converter handles the PRIMARY_DEVICE column (slot 39, ordinal 38) for the list of
     * PrimaryDeviceBean.
     */
    private final DevicePrimaryConverter primaryDeviceConverter = new DevicePrimaryConverter();
    /**
     * This converter handles the SECONDARY_DEVICE_LIST column (slot 40, ordinal 39) for the list
     * of SecondaryDeviceBean.
     */
    private final DeviceSecondaryConverter secondaryDeviceListConverter = new DeviceSecondaryConverter();
    /**
     * This converter handles the ADVERTISING_LIST column (slot 43, ordinal 42) for the list of
     * CompanyAdvertisingItem.
     */
    private final CompanyAdvertisingListConverter advertisingListConverter = new CompanyAdvertisingListConverter();

}
