/*
 * Records the outcome of doctor schedule reviews across two databases. The bossdata database holds
 * check rows, check result rows and pending schedule rows, and the live schedule table
 * MYT_ARRAWORK is written through the boss database. insertMytArrawork, updateMytArrawork and
 * noAgree each open one bossdata connection, begin a transaction, write a result row with state 1
 * and a check row through it, then commit at the end; an exception sends the connection to
 * rollbackAndclose. effect reads a pending row and its check, requires check state 0, hands
 * approval to IDataCheckService.pass, then copies the pending row into the live table according to
 * the check type.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.Ioc;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDataCheckService;
import com.torlelio.myt.IMytCheckService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.vo.DataCheckBean;
import com.torlelio.myt.vo.DataCheckResultBean;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytArraworkWBean;

import org.apache.commons.beanutils.BeanUtils;

import java.sql.SQLException;

/**
 * No method here throws to its caller: exceptions are printed and turned into a -1 code, with the
 * exception message or a NO result.
 */
public class MytCheckService implements IMytCheckService {


    /**
     * Records an approved add request: a result row for checkid, the check row rewritten with
     * operItem 5 and checkState 2 from parDcBean, then parMaBean inserted into the live table. The
     * bossdata writes are committed only after that insert reports at least one row.
     */
    @Override
    public ReturnValue insertMytArrawork(int checkid, int operator, String operatorname, String remark, DataCheckBean parDcBean, MytArraworkBean parMaBean) {

        JdbcConnection connBossData = null;
        try {
            connBossData = DB.me().getConnection(MyDatabaseEnum.bossdata);
            // Every bossdata write in this method goes through connBossData, so the result row and
            // the check update commit or roll back together.
            connBossData.beginTransaction(3000);
            DataCheckResultBean proDcrBean = new DataCheckResultBean();
            proDcrBean.setCheckId(checkid);
            proDcrBean.setOperatorId(operator);
            proDcrBean.setOperatorName(operatorname);
            proDcrBean.setOpertime(DateOper.getNowDateTime());
            // Result rows from insertMytArrawork, updateMytArrawork and noAgree are all written
            // with state 1; only operator, remark and time differ between them.
            proDcrBean.setState(1);
            proDcrBean.setRemark(remark);
            DB.me().insert(connBossData, DB.me().createInsertSql(proDcrBean, MyTableNameEnum.DATA_CHECKRESULT, "dbo"));

            DataCheckBean proDcBean = new DataCheckBean();
            proDcBean.setCheckName(parDcBean.getCheckName());
            proDcBean.setType(parDcBean.getType());
            proDcBean.setOperItem(5);
            proDcBean.setHandlerId(parDcBean.getHandlerId());
            proDcBean.setHandlerName(parDcBean.getHandlerName());
            proDcBean.setHandlerDeptId(parDcBean.getHandlerDeptId());
            proDcBean.setHandlerDeptName(parDcBean.getHandlerDeptName());
            proDcBean.setCheckDeptId(parDcBean.getCheckDeptId());
            proDcBean.setCheckDeptName(parDcBean.getCheckDeptName());
            proDcBean.setCheckHandlerId(parDcBean.getCheckHandlerId());
            proDcBean.setCheckHandlerName(parDcBean.getCheckHandlerName());
            proDcBean.setUrl(parDcBean.getUrl());
            proDcBean.setOpertime(parDcBean.getOpertime());
            proDcBean.setCheckState(2);
            // The key is nulled so that only the where clause built from checkid selects the check
            // row; checkid is an int, so that where text is always a plain number, for example
            // checkId = 17.
            proDcBean.setCheckId(null);
            DB.me().update(connBossData, DB.me().createUpdateSql(proDcBean, "dbo", MyTableNameEnum.DATA_CHECK, " checkId = " + checkid));

            // This insert names the boss database instead of connBossData, so it is not part of
            // the bossdata transaction; only its row count decides whether that transaction
            // commits or rolls back.
            int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(parMaBean, MyTableNameEnum.MYT_ARRAWORK, "BOSS"));
            if (r <= 0) {
                connBossData.rollbackAndclose();
                return new ReturnValue(-1, "添加排班错误。");
            } else {
                connBossData.commitTransaction(true);
                return new ReturnValue(1, "添加排班成功。");
            }
        } catch (Exception e) {
            e.printStackTrace();
            rollbackAndclose(connBossData);
            return new ReturnValue(-1, e.getMessage());
        }

    }

    /**
     * Unlike insertMytArrawork, this inserts a new check row instead of updating the one keyed by
     * checkid, and it sets no checkId on that row. It then writes the pending change from
     * parMawBean into the live schedule.
     */
    @Override
    public ReturnValue updateMytArrawork(int checkid,String remark,int operator, String operatorname,DataCheckBean parDcBean, MytArraworkWBean parMawBean) {

        JdbcConnection connBossData = null;
        try {
            connBossData = DB.me().getConnection(MyDatabaseEnum.bossdata);
            connBossData.beginTransaction(3000);

            DataCheckResultBean proDcrBean = new DataCheckResultBean();
            proDcrBean.setCheckId(checkid);
            proDcrBean.setOperatorId(operator);
            proDcrBean.setOperatorName(operatorname);
            proDcrBean.setOpertime(DateOper.getNowDateTime());
            proDcrBean.setState(1);
            proDcrBean.setRemark(remark);
            DB.me().insert(connBossData, DB.me().createInsertSql(proDcrBean, MyTableNameEnum.DATA_CHECKRESULT, "dbo"));

            DataCheckBean proDcBean = new DataCheckBean();
            proDcBean.setCheckName(parDcBean.getCheckName());
            proDcBean.setType(parDcBean.getType());
            proDcBean.setOperItem(5);
            proDcBean.setHandlerId(parDcBean.getHandlerId());
            proDcBean.setHandlerName(parDcBean.getHandlerName());
            proDcBean.setHandlerDeptId(parDcBean.getHandlerDeptId());
            proDcBean.setHandlerDeptName(parDcBean.getHandlerDeptName());
            proDcBean.setCheckDeptId(parDcBean.getCheckDeptId());
            proDcBean.setCheckDeptName(parDcBean.getCheckDeptName());
            proDcBean.setCheckHandlerId(parDcBean.getCheckHandlerId());
            proDcBean.setCheckHandlerName(parDcBean.getCheckHandlerName());
            proDcBean.setUrl(parDcBean.getUrl());
            proDcBean.setOpertime(parDcBean.getOpertime());
            proDcBean.setCheckState(2);
            DB.me().insert(connBossData, DB.me().createInsertSql(proDcBean, MyTableNameEnum.DATA_CHECK, "dbo"));

            MytArraworkBean proMaBean = new MytArraworkBean();
            // Commons BeanUtils takes the destination first. Properties with matching names are
            // copied from the pending-change bean into a bean for the live table, which then
            // updates the live schedule row of the bean's arraworkid.
            BeanUtils.copyProperties(proMaBean, parMawBean);
            // A zero or negative row count rolls back the result row and the new check row written
            // above.
            int r = DB.me().update(MyDatabaseEnum.boss, DB.me().createUpdateSql(proMaBean, "BOSS", MyTableNameEnum.MYT_ARRAWORK, null));
            if (r <= 0) {
                connBossData.rollbackAndclose();
                return new ReturnValue(-1, "修改排班错误。");
            } else {
                connBossData.commitTransaction(true);
                return new ReturnValue(1, "修改排班成功。");
            }
        } catch (Exception e) {
            e.printStackTrace();
            rollbackAndclose(connBossData);
            return new ReturnValue(-1, e.getMessage());
        }

    }

    /**
     * Records a rejection: a result row, then the stored check row read back with its state set to
     * 1, so its other columns are written back as they were. On success the code is 1 and the
     * result is YES; on failure the code stays at the -1 from the constructor and the result is
     * NO.
     */
    @Override
    public ServiceResult<Integer> noAgree(String remark,int checkid, int operator, String operatorname) {
        ServiceResult<Integer> sr = new ServiceResult<Integer>(-1, null);
        JdbcConnection connBossData = null;
        try {
            connBossData = DB.me().getConnection(MyDatabaseEnum.bossdata);
            connBossData.beginTransaction(3000);

            DataCheckResultBean proDcrBean = new DataCheckResultBean();
            proDcrBean.setCheckId(checkid);
            proDcrBean.setOperatorId(operator);
            proDcrBean.setOperatorName(operatorname);
            proDcrBean.setOpertime(DateOper.getNowDateTime());
            proDcrBean.setState(1);
            proDcrBean.setRemark(remark);
            DB.me().insert(connBossData, DB.me().createInsertSql(proDcrBean, MyTableNameEnum.DATA_CHECKRESULT, "dbo"));

            DataCheckBean qryDcBean = new DataCheckBean();
            qryDcBean.setCheckId(checkid);
            // If no check row exists, the next line throws and the catch block rolls back the
            // result row.
            DataCheckBean rltDcBean = DB.me().queryForBean(MyDatabaseEnum.bossdata, DB.me().createSelect(qryDcBean, MyTableNameEnum.DATA_CHECK, "dbo"), DataCheckBean.class);
            rltDcBean.setCheckState(1);
            // As in insertMytArrawork, the key is cleared so that only the checkId where clause
            // picks the row to update.
            rltDcBean.setCheckId(null);
            DB.me().update(connBossData, DB.me().createUpdateSql(rltDcBean, "dbo", MyTableNameEnum.DATA_CHECK, " checkId = " + checkid));

            connBossData.commitTransaction(true);
            sr.setCode(1);
            sr.setResult(MytConst.YES.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            rollbackAndclose(connBossData);
            sr.setResult(MytConst.NO.getValue());
        }
        return sr;
    }

    /**
     * Applies an approved pending schedule change. No transaction is opened here: each read and
     * write is a separate DB.me() call, and the live table is written only after pass has accepted
     * the check.
     */
    @Override
    public ReturnValue effect(int checkID, String remark, int operatorID, String operatorName) {
        try {
            MytArraworkWBean qryMawBean = new MytArraworkWBean();
            qryMawBean.setCheckId(checkID);
            MytArraworkWBean rltMawBean = DB.me().queryForBean(MyDatabaseEnum.bossdata, DB.me().createSelect(qryMawBean, MyTableNameEnum.MYT_ARRAWORK_W, "dbo")
                    , MytArraworkWBean.class);
            // The pending row is looked up first, so its absence is reported even when the check
            // row is also missing.
            if (rltMawBean == null) {
                return new ReturnValue(-1, "医生排班信息不存在。");
            }
            DataCheckBean qryDcBean = new DataCheckBean();
            qryDcBean.setCheckId(checkID);
            DataCheckBean rltDcBean = DB.me().queryForBean(MyDatabaseEnum.bossdata, DB.me().createSelect(qryDcBean, MyTableNameEnum.DATA_CHECK, "dbo"), DataCheckBean.class);
            if (rltDcBean == null) {
                return new ReturnValue(-1, "审核信息不存在。");
            }
            // Only an unreviewed check (state 0) goes on; state 1, as set by noAgree, and state 2,
            // as set by the other two methods, are refused.
            if (rltDcBean.getCheckState() != 0) {
                return new ReturnValue(-1, "审核信息的状态不是未审核。");
            }

            // The review is passed before the schedule is written, and nothing in the switch below
            // calls back into the check service if the write fails.
            ReturnValue rm = Ioc.get(IDataCheckService.class).pass(remark, checkID, operatorID, operatorName);
            if (rm.getCode() != 1) {
                return new ReturnValue(-1, rm.getMessage());
            }
            // Type 1 inserts the pending schedule, type 2 applies it to the existing schedule,
            // type 3 needs no review, and any other value is rejected.
            switch (rltDcBean.getType()) {
                case 1: {//添加排班
                    MytArraworkBean proMaBean = new MytArraworkBean();
                    BeanUtils.copyProperties(proMaBean, rltMawBean);
                    // Only an insert count of exactly 0 is treated as failure in this branch.
                    int rMaBean = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(proMaBean, MyTableNameEnum.MYT_ARRAWORK, "BOSS"));
                    if (rMaBean == 0) {
                        return new ReturnValue(-1, "审核失败，无法新增排班。");
                    } else {
                        return new ReturnValue(1, "审核成功，已新增排班" + rltMawBean.getDoctorname() + "。");
                    }
                }

                case 2: {//修改排班
                    MytArraworkBean qryMaBean = new MytArraworkBean();
                    qryMaBean.setArraworkid(rltMawBean.getArraworkid());
                    // The live row is read through the bossdata database with the BOSS schema,
                    // while the update below goes through the boss database.
                    MytArraworkBean rltMaBean = DB.me().queryForBean(MyDatabaseEnum.bossdata, DB.me().createSelect(qryMaBean, MyTableNameEnum.MYT_ARRAWORK, "BOSS")
                            , MytArraworkBean.class);
                    // The pending values are copied onto the live row and its id is cleared, so the
                    // row to update is picked by the where clause.
                    BeanUtils.copyProperties(rltMaBean, rltMawBean);
                    rltMaBean.setArraworkid(null);
                    // For a pending row with arraworkid 42 the where text is arraworkid = 42, the
                    // id that was cleared from the bean above.
                    int rMaBean = DB.me().update(MyDatabaseEnum.boss, DB.me().createUpdateSql(rltMaBean, "BOSS", MyTableNameEnum.MYT_ARRAWORK, " arraworkid = " + rltMawBean.getArraworkid()));
                    if (rMaBean == 0) {
                        return new ReturnValue(-1, "审核失败，无法修改排班。");
                    } else {
                        return new ReturnValue(1, "审核成功，已修改排班" + rltMawBean.getDoctorname() + "。");
                    }
                }
                // Type 3 still returns -1 here, even though pass has already returned code 1 for
                // this check.
                case 3:
                    return new ReturnValue(-1, "不需要审核");
                default:
                    return new ReturnValue(-1, "未知的操作类型。");
            }

        } catch (Exception e) {
            e.printStackTrace();
            return new ReturnValue(-1, e.getMessage());
        }
    }

    /**
     * A failure leaves the bossdata transaction open: roll it back and release the connection
     * (null when getting the connection failed).
     */
    private static void rollbackAndclose(JdbcConnection conn) {
        if (conn != null) {
            try {
                conn.rollbackAndclose();
            } catch (SQLException e) {
                // A failed rollback is only printed, so the caller still returns its own failure
                // result.
                e.printStackTrace();
            }
        }
    }
}
