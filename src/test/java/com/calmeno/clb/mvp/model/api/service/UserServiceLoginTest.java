package com.calmeno.clb.mvp.model.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import shopserver.ShopServer;

/** The login post of UserService against the server stand-in, with the shop account from its data file. */
public class UserServiceLoginTest {
    private static UserService service;
    private static JsonObject account;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        service = new Retrofit.Builder().baseUrl(System.getProperty("server.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserService.class);
    }

    @Test
    public void loginHandsOutTheAccountsToken() {
        ReceiveData.BaseResponse reply = service.ReLogin("app", "1", "login",
                account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        assertEquals("0", reply.result);
        JsonObject user = JsonParser.parseString(new String(Base64.getDecoder().decode(reply.data), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(account.get("token").getAsString(), user.get("token").getAsString());
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() {
        ReceiveData.BaseResponse reply = service.ReLogin("app", "1", "login",
                account.get("phone").getAsString(), "wrong").blockingFirst();
        assertNotEquals("0", reply.result);
        assertEquals("账号或密码错误", reply.msg);
    }
}
