{"result":[
 {"Name":"Photo Frames","Status":"Yes","Imagelink":"{base}img/app1.png","Applink":"https://play.google.com/store/apps/details?id=demo.frames"},
 {"Name":"Quote Maker","Status":"No","Imagelink":"{base}img/app2.png","Applink":"https://play.google.com/store/apps/details?id=demo.quotes"},
 {"Name":"Sticker Pack","Status":"Yes","Imagelink":"{base}img/app3.png","Applink":"https://play.google.com/store/apps/details?id=demo.stickers"}
]}
