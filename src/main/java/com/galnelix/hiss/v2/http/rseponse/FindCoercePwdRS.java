/*
 * Wraps a single string field behind a getter and setter with no checks; toString prints its value
 * inside single quotes.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * @Description:获取设备胁迫密码返回信息
 */
public class FindCoercePwdRS {

    private String coercePwd;//胁迫密码

    @Override
    public String toString() {
        return "FindCoercePwdRS{" +
                "coercePwd='" + coercePwd + '\'' +
                '}';
    }

    public String getCoercePwd() {
        return coercePwd;
    }

    public void setCoercePwd(String coercePwd) {
        this.coercePwd = coercePwd;
    }
}
